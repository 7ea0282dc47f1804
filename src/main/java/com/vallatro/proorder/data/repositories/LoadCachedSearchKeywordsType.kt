/*
 * Captures the List<String> type for Gson through a file-private TypeToken subclass.
 */
package com.vallatro.proorder.data.repositories

import com.google.gson.reflect.TypeToken

private class LoadCachedSearchKeywordsType : TypeToken<List<String>>()
