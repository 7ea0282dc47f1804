/*
 * Subclasses JPush's JCommonService unchanged, giving the app its own service class.
 */
package com.vallatro.proorder.jpush

import cn.jpush.android.service.JCommonService

class XWCPushService : JCommonService()
