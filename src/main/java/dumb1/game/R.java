package dumb1.game;

public final class R {
    public static final class anim {
        public static final int imageview7animation=0x7f040000;
        public static final int receptoranimationonclick=0x7f040001;
        public static final int up_translation=0x7f040002;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int body_sm_ratios=0x7f020000;
        public static final int booh=0x7f020001;
        public static final int eight=0x7f020002;
        public static final int eleven=0x7f020003;
        public static final int fifteen=0x7f020004;
        public static final int five=0x7f020005;
        public static final int four=0x7f020006;
        public static final int fourteen=0x7f020007;
        public static final int ghostrider_wheelie_speed_record=0x7f020008;
        public static final int great=0x7f020009;
        public static final int happysmiley1=0x7f02000a;
        public static final int icon=0x7f02000b;
        public static final int idiot=0x7f02000c;
        public static final int nine=0x7f02000d;
        public static final int one=0x7f02000e;
        public static final int round=0x7f02000f;
        public static final int round1=0x7f020010;
        public static final int sadsmiley=0x7f020011;
        public static final int sadsmiley1=0x7f020012;
        public static final int seven=0x7f020013;
        public static final int six=0x7f020014;
        public static final int sixteen=0x7f020015;
        public static final int sososmiley=0x7f020016;
        public static final int sososmiley1=0x7f020017;
        public static final int strike=0x7f020018;
        public static final int ten=0x7f020019;
        public static final int thirteen=0x7f02001a;
        public static final int three=0x7f02001b;
        public static final int twelve=0x7f02001c;
        public static final int two=0x7f02001d;
    }
    public static final class id {
        public static final int AbsoluteLayout01=0x7f070000;
        public static final int AbsoluteLayout02=0x7f07000e;
        public static final int Button01=0x7f070013;
        public static final int Button02=0x7f070015;
        public static final int Button03=0x7f070017;
        public static final int ImageView01=0x7f070002;
        public static final int ImageView02=0x7f070006;
        public static final int ImageView03=0x7f07000a;
        public static final int ImageView04=0x7f070005;
        public static final int ImageView05=0x7f070009;
        public static final int ImageView06=0x7f07000d;
        public static final int ImageView07=0x7f070019;
        public static final int LinearLayout01=0x7f070001;
        public static final int LinearLayout02=0x7f07000f;
        public static final int LinearLayout03=0x7f070011;
        public static final int LinearLayout04=0x7f070007;
        public static final int LinearLayout05=0x7f070003;
        public static final int LinearLayout06=0x7f07000b;
        public static final int TextView02=0x7f070004;
        public static final int TextView04=0x7f070008;
        public static final int TextView05=0x7f070010;
        public static final int TextView06=0x7f070012;
        public static final int TextView07=0x7f070014;
        public static final int TextView08=0x7f070016;
        public static final int TextView09=0x7f070018;
        public static final int TextView11=0x7f07000c;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int eight=0x7f050000;
        public static final int five=0x7f050001;
        public static final int four=0x7f050002;
        public static final int nine=0x7f050003;
        public static final int one=0x7f050004;
        public static final int oneeight=0x7f050005;
        public static final int onefive=0x7f050006;
        public static final int onefour=0x7f050007;
        public static final int onenine=0x7f050008;
        public static final int oneone=0x7f050009;
        public static final int oneseven=0x7f05000a;
        public static final int onesix=0x7f05000b;
        public static final int onethree=0x7f05000c;
        public static final int onetwo=0x7f05000d;
        public static final int seven=0x7f05000e;
        public static final int six=0x7f05000f;
        public static final int ten=0x7f050010;
        public static final int three=0x7f050011;
        public static final int threefour=0x7f050012;
        public static final int threeone=0x7f050013;
        public static final int threethree=0x7f050014;
        public static final int threetwo=0x7f050015;
        public static final int threezero=0x7f050016;
        public static final int two=0x7f050017;
        public static final int twoeight=0x7f050018;
        public static final int twofive=0x7f050019;
        public static final int twofour=0x7f05001a;
        public static final int twonine=0x7f05001b;
        public static final int twoone=0x7f05001c;
        public static final int twoseven=0x7f05001d;
        public static final int twosix=0x7f05001e;
        public static final int twothree=0x7f05001f;
        public static final int twotwo=0x7f050020;
        public static final int twozero=0x7f050021;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
        public static final int valuefalse=0x7f060003;
        public static final int valuetrue=0x7f060002;
    }
}
