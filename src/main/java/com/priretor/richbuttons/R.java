package com.priretor.richbuttons;

public final class R {
    public static final class style {
        public static final int RbButton = 2131689687;
        public static final int RbButton_Blue = 2131689688;
        public static final int RbButton_Darken = 2131689689;
        public static final int RbButton_Glossy = 2131689690;
        public static final int RbButton_Green = 2131689691;
        public static final int RbButton_ICS = 2131689692;
        public static final int RbButton_ICS_Black = 2131689693;
        public static final int RbButton_Inverse = 2131689694;
        public static final int RbButton_Inverse_Black = 2131689695;
        public static final int RbButton_Inverse_Blue = 2131689696;
        public static final int RbButton_Inverse_Gray = 2131689697;
        public static final int RbButton_Inverse_Green = 2131689698;
        public static final int RbButton_Inverse_LightBlue = 2131689699;
        public static final int RbButton_Inverse_Orange = 2131689700;
        public static final int RbButton_Inverse_Red = 2131689701;
        public static final int RbButton_Inverse_Rounded = 2131689702;
        public static final int RbButton_Inverse_Rounded_Black = 2131689703;
        public static final int RbButton_Inverse_Rounded_Blue = 2131689704;
        public static final int RbButton_Inverse_Rounded_Gray = 2131689705;
        public static final int RbButton_Inverse_Rounded_Green = 2131689706;
        public static final int RbButton_Inverse_Rounded_LightBlue = 2131689707;
        public static final int RbButton_Inverse_Rounded_Orange = 2131689708;
        public static final int RbButton_Inverse_Rounded_Red = 2131689709;
        public static final int RbButton_Plastic = 2131689710;
        public static final int RbButton_Plastic_Rounded = 2131689711;
        public static final int RbButton_Purple = 2131689712;
        public static final int RbButton_Recessed = 2131689713;
        public static final int RbButton_Red = 2131689714;
        public static final int RbButton_Yellow = 2131689715;
    }

    public static final class integer {
        public static final int rb__button_shadow_dx = 2131296272;
        public static final int rb__button_shadow_dy = 2131296273;
        public static final int rb__button_shadow_radius = 2131296274;
    }

    public static final class drawable {
        public static final int rb__button = 2131165338;
        public static final int rb__button_darken = 2131165339;
        public static final int rb__button_darken_default = 2131165340;
        public static final int rb__button_darken_pressed = 2131165341;
        public static final int rb__button_default = 2131165342;
        public static final int rb__button_glossy = 2131165343;
        public static final int rb__button_glossy_default = 2131165344;
        public static final int rb__button_glossy_pressed = 2131165345;
        public static final int rb__button_green = 2131165346;
        public static final int rb__button_green_pressed = 2131165347;
        public static final int rb__button_ics = 2131165348;
        public static final int rb__button_ics_black = 2131165349;
        public static final int rb__button_ics_black_default = 2131165350;
        public static final int rb__button_ics_black_pressed = 2131165351;
        public static final int rb__button_ics_default = 2131165352;
        public static final int rb__button_ics_pressed = 2131165353;
        public static final int rb__button_inverse = 2131165354;
        public static final int rb__button_inverse_black = 2131165355;
        public static final int rb__button_inverse_black_default = 2131165356;
        public static final int rb__button_inverse_black_pressed = 2131165357;
        public static final int rb__button_inverse_blue = 2131165358;
        public static final int rb__button_inverse_blue_default = 2131165359;
        public static final int rb__button_inverse_blue_pressed = 2131165360;
        public static final int rb__button_inverse_default = 2131165361;
        public static final int rb__button_inverse_gray = 2131165362;
        public static final int rb__button_inverse_gray_default = 2131165363;
        public static final int rb__button_inverse_gray_pressed = 2131165364;
        public static final int rb__button_inverse_green = 2131165365;
        public static final int rb__button_inverse_green_default = 2131165366;
        public static final int rb__button_inverse_green_pressed = 2131165367;
        public static final int rb__button_inverse_lightblue = 2131165368;
        public static final int rb__button_inverse_lightblue_default = 2131165369;
        public static final int rb__button_inverse_lightblue_pressed = 2131165370;
        public static final int rb__button_inverse_orange = 2131165371;
        public static final int rb__button_inverse_orange_default = 2131165372;
        public static final int rb__button_inverse_orange_pressed = 2131165373;
        public static final int rb__button_inverse_pressed = 2131165374;
        public static final int rb__button_inverse_red = 2131165375;
        public static final int rb__button_inverse_red_default = 2131165376;
        public static final int rb__button_inverse_red_pressed = 2131165377;
        public static final int rb__button_inverse_rounded = 2131165378;
        public static final int rb__button_inverse_rounded_black = 2131165379;
        public static final int rb__button_inverse_rounded_black_default = 2131165380;
        public static final int rb__button_inverse_rounded_black_pressed = 2131165381;
        public static final int rb__button_inverse_rounded_blue = 2131165382;
        public static final int rb__button_inverse_rounded_blue_default = 2131165383;
        public static final int rb__button_inverse_rounded_blue_pressed = 2131165384;
        public static final int rb__button_inverse_rounded_default = 2131165385;
        public static final int rb__button_inverse_rounded_gray = 2131165386;
        public static final int rb__button_inverse_rounded_gray_default = 2131165387;
        public static final int rb__button_inverse_rounded_gray_pressed = 2131165388;
        public static final int rb__button_inverse_rounded_green = 2131165389;
        public static final int rb__button_inverse_rounded_green_default = 2131165390;
        public static final int rb__button_inverse_rounded_green_pressed = 2131165391;
        public static final int rb__button_inverse_rounded_lightblue = 2131165392;
        public static final int rb__button_inverse_rounded_lightblue_default = 2131165393;
        public static final int rb__button_inverse_rounded_lightblue_pressed = 2131165394;
        public static final int rb__button_inverse_rounded_orange = 2131165395;
        public static final int rb__button_inverse_rounded_orange_default = 2131165396;
        public static final int rb__button_inverse_rounded_orange_pressed = 2131165397;
        public static final int rb__button_inverse_rounded_pressed = 2131165398;
        public static final int rb__button_inverse_rounded_red = 2131165399;
        public static final int rb__button_inverse_rounded_red_default = 2131165400;
        public static final int rb__button_inverse_rounded_red_pressed = 2131165401;
        public static final int rb__button_plastic = 2131165402;
        public static final int rb__button_plastic_default = 2131165403;
        public static final int rb__button_plastic_pressed = 2131165404;
        public static final int rb__button_plastic_rounded = 2131165405;
        public static final int rb__button_plastic_rounded_default = 2131165406;
        public static final int rb__button_plastic_rounded_pressed = 2131165407;
        public static final int rb__button_pressed = 2131165408;
        public static final int rb__button_purple = 2131165409;
        public static final int rb__button_purple_pressed = 2131165410;
        public static final int rb__button_recessed = 2131165411;
        public static final int rb__button_recessed_default = 2131165412;
        public static final int rb__button_recessed_pressed = 2131165413;
        public static final int rb__button_red = 2131165414;
        public static final int rb__button_red_pressed = 2131165415;
        public static final int rb__button_text_color = 2131165416;
        public static final int rb__button_yellow = 2131165417;
        public static final int rb__button_yellow_pressed = 2131165418;
    }

    public static final class dimen {
        public static final int rb__height_element = 2131099866;
        public static final int rb__height_element_except_padding = 2131099867;
        public static final int rb__offset_glossy_shadow = 2131099868;
        public static final int rb__radius_button = 2131099869;
        public static final int rb__radius_button_rounded = 2131099870;
        public static final int rb__space_elements = 2131099871;
        public static final int rb__stroke_width_button_default = 2131099872;
    }

    public static final class color {
        public static final int rb__button_ics_black = 2131034251;
        public static final int rb__button_ics_light = 2131034252;
        public static final int rb__button_inverse = 2131034253;
        public static final int rb__button_inverse_red = 2131034254;
        public static final int rb__button_plastic = 2131034255;
        public static final int rb__button_recessed = 2131034256;
        public static final int rb__button_shadow_color = 2131034257;
    }
}
