package org.cocos2dx.lib;

/**
 * 提供了键盘样式类型
 * {@link android.widget.EditText#setImeOptions(int)}
 */
public final class R {


    private R(){

    }

    public static final class string {
        public static final int done = 0x7f0c004a;
        public static final int go = 0x7f0c0050;
        public static final int next = 0x7f0c0059;
        public static final int search = 0x7f0c005e;
        public static final int send = 0x7f0c0060;

        private string(){

        }

    }

}
