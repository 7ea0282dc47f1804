/* Stand-in for XPopup's PopupAnimation: the animations the app names. */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromBottom
}
