/*
 * Gathers shared constants: a preferences file name, package and host strings, and URL templates
 * whose leading %s is filled in with a host through String.format.
 */
package org.cocos2dx.javascript;

public class Define {
    public static final String AGREEMENT = "agreement";

    public static final String SYS_PACKAGE = "com.ixnozo.puzzle";
    public static final String HOST = "https://puzzle.example"; //接口地址

    public static final String URL_PRIVACYAGREEMENT = "%s/m/privacy?container=1&gameid=17";
    public static final String URL_SERVICEAGREEMENT = "%s/m/serviceagreement?container=1";

    public static final String SETTING_INFOS = "SETTINGInfos";


}
