package com.quataza.andrew2435.myapplication;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class drawable {
        public static final int as=0x7f020000;
        public static final int back_gameplay=0x7f020001;
        public static final int backhome=0x7f020002;
        public static final int boton_jugar=0x7f020003;
        public static final int cinco=0x7f020004;
        public static final int cuatro=0x7f020005;
        public static final int diez=0x7f020006;
        public static final int dos=0x7f020007;
        public static final int gameplayback=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int iconprincipal=0x7f02000b;
        public static final int j=0x7f02000c;
        public static final int k=0x7f02000d;
        public static final int logo=0x7f02000e;
        public static final int nueve=0x7f02000f;
        public static final int ocho=0x7f020010;
        public static final int playerdos=0x7f020011;
        public static final int playeruno=0x7f020012;
        public static final int q=0x7f020013;
        public static final int seis=0x7f020014;
        public static final int siete=0x7f020015;
        public static final int tres=0x7f020016;
    }
    public static final class layout {
        public static final int activity_game=0x7f030000;
        public static final int activity_inicio=0x7f030001;
    }
    public static final class menu {
        public static final int game=0x7f080000;
        public static final int inicio=0x7f080001;
    }
    public static final class raw {
        public static final int cuenta=0x7f040000;
    }
    public static final class string {
        public static final int action_settings=0x7f060000;
        public static final int app_name=0x7f060001;
        public static final int as=0x7f060002;
        public static final int eight=0x7f060003;
        public static final int five=0x7f060004;
        public static final int four=0x7f060005;
        public static final int hello_world=0x7f060006;
        public static final int jack=0x7f060007;
        public static final int king=0x7f060008;
        public static final int main_button=0x7f060009;
        public static final int nine=0x7f06000a;
        public static final int one=0x7f06000b;
        public static final int queen=0x7f06000c;
        public static final int seven=0x7f06000d;
        public static final int six=0x7f06000e;
        public static final int ten=0x7f06000f;
        public static final int three=0x7f060010;
        public static final int title_activity_game=0x7f060011;
        public static final int two=0x7f060012;
        public static final int winnerMessage=0x7f060013;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class id {
        public static final int action_settings=0x7f090009;
        public static final int button=0x7f090007;
        public static final int buttonFieldL=0x7f090001;
        public static final int buttonFieldR=0x7f090005;
        public static final int imageCard=0x7f090003;
        public static final int imageView=0x7f090008;
        public static final int textCard=0x7f090004;
        public static final int textView2=0x7f090006;
        public static final int textViewL=0x7f090000;
        public static final int textViewR=0x7f090002;
    }
}
