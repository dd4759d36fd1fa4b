package com.daltaza.mc;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int aida=0x7f020000;
        public static final int anniu=0x7f020001;
        public static final int anniudao=0x7f020002;
        public static final int att=0x7f020003;
        public static final int bg1=0x7f020004;
        public static final int bg2=0x7f020005;
        public static final int bg3=0x7f020006;
        public static final int ctishi=0x7f020007;
        public static final int guaisiwang=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int jiasu=0x7f02000a;
        public static final int jinbi=0x7f02000b;
        public static final int jineng=0x7f02000c;
        public static final int menu=0x7f02000d;
        public static final int shibai=0x7f02000e;
        public static final int shibais=0x7f02000f;
        public static final int siwang=0x7f020010;
        public static final int tiaoyue=0x7f020011;
        public static final int wanjiaaida=0x7f020012;
        public static final int wins=0x7f020013;
        public static final int yaoshui=0x7f020014;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
