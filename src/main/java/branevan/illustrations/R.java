package branevan.illustrations;

public final class R {

    private R() {
    }

    public static final class drawable {

        private drawable() {}

        public static final int ic_algerian_local_cuisine = 0x7f081376;

        public static final int ic_android_exclamation_mark = 0x7f081378;

        public static final int ic_arrow_upload = 0x7f08139f;

        public static final int ic_asian_cuisine_ramen_sushi = 0x7f0813a0;

        public static final int ic_bell = 0x7f0813ad;

        public static final int ic_binocular = 0x7f0813af;

        public static final int ic_blocks = 0x7f0813b0;

        public static final int ic_bread_and_pastries = 0x7f0813b2;

        public static final int ic_burger = 0x7f0813b4;

        public static final int ic_butcher_meat = 0x7f0813b7;

        public static final int ic_cake_desserts = 0x7f0813ba;

        public static final int ic_calendar_clocks = 0x7f0813be;

        public static final int ic_calendar_cross_mark = 0x7f0813bf;

        public static final int ic_car_cross_mark = 0x7f0813d4;

        public static final int ic_car_exclamation_mark = 0x7f0813d5;

        public static final int ic_car_question_mark = 0x7f0813d9;

        public static final int ic_car_race_flag = 0x7f0813da;

        public static final int ic_card_car_key = 0x7f0813dc;

        public static final int ic_card_id_generic = 0x7f0813dd;

        public static final int ic_chat_bubble = 0x7f0813e8;

        public static final int ic_check_mark = 0x7f0813f2;

        public static final int ic_chocolate = 0x7f0813fe;

        public static final int ic_clocks_time = 0x7f081404;

        public static final int ic_coins_exchange = 0x7f08140b;

        public static final int ic_coins_illustration = 0x7f08140d;

        public static final int ic_corn = 0x7f081418;

        public static final int ic_coupon_checkmark = 0x7f08141a;

        public static final int ic_coupon_exclamation_mark = 0x7f08141b;

        public static final int ic_cross_mark = 0x7f08141f;

        public static final int ic_cross_mark_2 = 0x7f081420;

        public static final int ic_cuisine_clothe_plate_golden = 0x7f081421;

        public static final int ic_cuisine_clothe_plate_silver = 0x7f081422;

        public static final int ic_dairy_yogurt = 0x7f081426;

        public static final int ic_discount = 0x7f08143a;

        public static final int ic_document_check_mark = 0x7f08143e;

        public static final int ic_document_clocks = 0x7f08143f;

        public static final int ic_document_cross_mark = 0x7f081440;

        public static final int ic_document_illustration = 0x7f081441;

        public static final int ic_document_plus = 0x7f081442;

        public static final int ic_document_sign_cross_mark = 0x7f081443;

        public static final int ic_document_signature = 0x7f081444;

        public static final int ic_donut = 0x7f081446;

        public static final int ic_exclamation_mark = 0x7f08145d;

        public static final int ic_explore = 0x7f081460;

        public static final int ic_fastfood = 0x7f081469;

        public static final int ic_fish_shop = 0x7f08147c;

        public static final int ic_fish_steak = 0x7f08147d;

        public static final int ic_florist = 0x7f081483;

        public static final int ic_fresh_fish_eggs_basil = 0x7f081488;

        public static final int ic_fried_chicken = 0x7f081489;

        public static final int ic_fruits_vegetables = 0x7f08148a;

        public static final int ic_gastronomy = 0x7f08148b;

        public static final int ic_gift_illustration = 0x7f08148d;

        public static final int ic_gift_phone_user_contact = 0x7f08148e;

        public static final int ic_gift_user_contact_big = 0x7f08148f;

        public static final int ic_globe_exclamation_mark = 0x7f081492;

        public static final int ic_globe_exclamation_mark_paperplane = 0x7f081493;

        public static final int ic_grills = 0x7f08149c;

        public static final int ic_healthy_food = 0x7f0814bf;

        public static final int ic_heart = 0x7f0814c0;

        public static final int ic_ice_cream = 0x7f0814cd;

        public static final int ic_information = 0x7f0814da;

        public static final int ic_internet_cross_mark = 0x7f0814e0;

        public static final int ic_ios_exclamation_mark = 0x7f0814e4;

        public static final int ic_kebab = 0x7f0814e6;

        public static final int ic_load_process = 0x7f0814f0;

        public static final int ic_load_update = 0x7f0814f1;

        public static final int ic_magnifying_glass = 0x7f08150a;

        public static final int ic_magnifying_glass_block = 0x7f08150b;

        public static final int ic_magnifying_glass_cross_mark = 0x7f08150c;

        public static final int ic_mail_letter_envelope = 0x7f08150e;

        public static final int ic_mail_letter_envelope_shield = 0x7f08150f;

        public static final int ic_mega_deals = 0x7f081525;

        public static final int ic_microphone_check = 0x7f081534;

        public static final int ic_minus_illustration = 0x7f08153b;

        public static final int ic_natural_drink_juice = 0x7f0815d2;

        public static final int ic_new_partners = 0x7f0815d9;

        public static final int ic_package_confetti = 0x7f0815ec;

        public static final int ic_package_envelope_ruler = 0x7f0815ed;

        public static final int ic_package_food_checkmark = 0x7f0815ee;

        public static final int ic_package_food_crossmark = 0x7f0815ef;

        public static final int ic_package_market_checkmark = 0x7f0815f0;

        public static final int ic_package_market_crossmark = 0x7f0815f1;

        public static final int ic_package_ruler = 0x7f0815f2;

        public static final int ic_package_send_arrow_down = 0x7f0815f3;

        public static final int ic_package_send_arrow_up = 0x7f0815f4;

        public static final int ic_package_size_l = 0x7f0815f5;

        public static final int ic_package_size_m = 0x7f0815f6;

        public static final int ic_package_size_s = 0x7f0815f7;

        public static final int ic_package_size_xl = 0x7f0815f8;

        public static final int ic_package_stores_checkmark = 0x7f0815f9;

        public static final int ic_package_stores_crossmark = 0x7f0815fa;

        public static final int ic_pancakes = 0x7f0815fb;

        public static final int ic_person_call = 0x7f081612;

        public static final int ic_person_young_cross_mark = 0x7f081618;

        public static final int ic_phone_code_number_package = 0x7f08161c;

        public static final int ic_phone_jar_coins = 0x7f08161d;

        public static final int ic_pin = 0x7f08161f;

        public static final int ic_pin_cross_mark = 0x7f081624;

        public static final int ic_pin_exclamation_mark = 0x7f081626;

        public static final int ic_pin_heart = 0x7f081627;

        public static final int ic_pin_map = 0x7f081628;

        public static final int ic_pin_plus = 0x7f081629;

        public static final int ic_pin_star = 0x7f08162a;

        public static final int ic_pin_user = 0x7f08162b;

        public static final int ic_pin_user_exclamation_mark = 0x7f08162c;

        public static final int ic_pizza = 0x7f08162d;

        public static final int ic_plus_illustration = 0x7f081632;

        public static final int ic_prize_cup = 0x7f081639;

        public static final int ic_profile_user_exclamation_mark = 0x7f08163a;

        public static final int ic_puzzle = 0x7f08163c;

        public static final int ic_question_mark = 0x7f081651;

        public static final int ic_race_flag = 0x7f081652;

        public static final int ic_rocket_fly = 0x7f081660;

        public static final int ic_rocket_stand = 0x7f081661;

        public static final int ic_salad = 0x7f081679;

        public static final int ic_sandwich = 0x7f08167b;

        public static final int ic_scissors_voice_bubble = 0x7f081683;

        public static final int ic_shield = 0x7f081698;

        public static final int ic_shield2 = 0x7f081699;

        public static final int ic_shop_illustration = 0x7f08169d;

        public static final int ic_side_car_view_ambulance = 0x7f0816a3;

        public static final int ic_side_car_view_chrono = 0x7f0816a4;

        public static final int ic_side_car_view_classic = 0x7f0816a5;

        public static final int ic_side_car_view_classic_mr = 0x7f0816a6;

        public static final int ic_side_car_view_classic_tn_sn = 0x7f0816a7;

        public static final int ic_side_car_view_comfort = 0x7f0816a8;

        public static final int ic_side_car_view_espace = 0x7f0816a9;

        public static final int ic_side_car_view_femme = 0x7f0816aa;

        public static final int ic_side_car_view_green = 0x7f0816ab;

        public static final int ic_side_car_view_large_delivery = 0x7f0816ac;

        public static final int ic_side_car_view_moto = 0x7f0816ad;

        public static final int ic_side_car_view_moto_parcel_delivery = 0x7f0816ae;

        public static final int ic_side_car_view_package_delivery = 0x7f0816af;

        public static final int ic_side_car_view_package_delivery_plus = 0x7f0816b0;

        public static final int ic_side_car_view_premium = 0x7f0816b1;

        public static final int ic_side_car_view_shared_bus = 0x7f0816b2;

        public static final int ic_side_car_view_van = 0x7f0816b3;

        public static final int ic_speedometer = 0x7f0816bf;

        public static final int ic_star = 0x7f0816c2;

        public static final int ic_surge_map_pin = 0x7f0816e0;

        public static final int ic_surge_phone_arrow_up_coins = 0x7f0816e1;

        public static final int ic_sushi = 0x7f0816e2;

        public static final int ic_taco = 0x7f0816e4;

        public static final int ic_tea_mug = 0x7f0816eb;

        public static final int ic_traffic_lights_bright_green = 0x7f0816f9;

        public static final int ic_traffic_lights_cloud_red = 0x7f0816fa;

        public static final int ic_traffic_lights_empty = 0x7f0816fb;

        public static final int ic_traffic_lights_green = 0x7f0816fc;

        public static final int ic_traffic_lights_neutral_yellow = 0x7f0816fd;

        public static final int ic_traffic_lights_rain_red = 0x7f0816fe;

        public static final int ic_trending = 0x7f08170a;

        public static final int ic_user_card_ribbon = 0x7f08171b;

        public static final int ic_user_checkmark = 0x7f08171c;

        public static final int ic_user_cross_mark = 0x7f08171e;

        public static final int ic_user_driver_mirror_magnifying_glass = 0x7f08171f;

        public static final int ic_user_exclamation_mark = 0x7f081720;

        public static final int ic_user_illustration = 0x7f081721;

        public static final int ic_user_load_update = 0x7f081722;

        public static final int ic_user_plus = 0x7f081723;

        public static final int ic_user_profile_checkmark = 0x7f081724;

        public static final int ic_user_profile_cross_mark = 0x7f081725;

        public static final int ic_user_profile_plus = 0x7f081726;

        public static final int ic_user_profile_shield = 0x7f081727;

        public static final int ic_user_question_mark = 0x7f081728;

        public static final int ic_user_shield = 0x7f081729;

        public static final int ic_voice_bubble = 0x7f081731;
    }
}
