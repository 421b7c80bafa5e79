/*
 * Exposes drawable resource IDs for general-purpose illustrations as read-only properties on a
 * singleton, so callers refer to an illustration by a Kotlin name instead of its R.drawable field.
 * Each property has only a getter and no backing field, so the object holds no state and each read
 * returns the matching R.drawable integer. R is used without an import, so it resolves to the
 * resource class of this same package. Removing or renaming a drawable makes its property fail to
 * compile rather than fail at runtime.
 */
package branevan.illustrations

/**
 * As an object there is a single instance, created on first access. No property has a backing
 * field, so that initialization does no work and nothing is cached.
 */
object GeneralIllustrations {
    /**
     * Each property's type is inferred from the R.drawable field, an Int on Android, so callers
     * get a raw resource ID rather than a loaded drawable. Decoding happens wherever the ID is
     * later used.
     */
    val exclamationMark get() = R.drawable.ic_exclamation_mark 
    val discount get() = R.drawable.ic_discount 
    val megaDeals get() = R.drawable.ic_mega_deals 
    val trending get() = R.drawable.ic_trending 
    val burger get() = R.drawable.ic_burger 
    val fastFood get() = R.drawable.ic_fastfood 
    val newPartners get() = R.drawable.ic_new_partners 
    val pizza get() = R.drawable.ic_pizza 
    val sandwich get() = R.drawable.ic_sandwich 
    val sushi get() = R.drawable.ic_sushi 
    /**
     * Maps to ic_cross_mark; crossMark2 further down maps to the separate ic_cross_mark_2, so the
     * two return different IDs and are not interchangeable.
     */
    val crossMark get() = R.drawable.ic_cross_mark 
    val explore get() = R.drawable.ic_explore 
    val kebab get() = R.drawable.ic_kebab 
    val fruitsVegetables get() = R.drawable.ic_fruits_vegetables 
    val pancakes get() = R.drawable.ic_pancakes 
    val iceCream get() = R.drawable.ic_ice_cream 
    val gastronomy get() = R.drawable.ic_gastronomy 
    /**
     * The golden and silver plates are two distinct resources. Picking between them is left
     * entirely to the caller, since neither property looks at any state.
     */
    val cuisineClothePlateGolden get() = R.drawable.ic_cuisine_clothe_plate_golden 
    val cuisineClothePlateSilver get() = R.drawable.ic_cuisine_clothe_plate_silver 
    val algerianLocalCuisine get() = R.drawable.ic_algerian_local_cuisine 
    val friedChicken get() = R.drawable.ic_fried_chicken 
    val donut get() = R.drawable.ic_donut 
    val asianCuisineRamenSushi get() = R.drawable.ic_asian_cuisine_ramen_sushi 
    val freshFishEggsBasil get() = R.drawable.ic_fresh_fish_eggs_basil 
    val healthyFood get() = R.drawable.ic_healthy_food 
    val naturalDrinkJuice get() = R.drawable.ic_natural_drink_juice 
    val chocolate get() = R.drawable.ic_chocolate 
    val teaMug get() = R.drawable.ic_tea_mug 
    val fishShop get() = R.drawable.ic_fish_shop 
    val fishSteak get() = R.drawable.ic_fish_steak 
    val grills get() = R.drawable.ic_grills 
    val salad get() = R.drawable.ic_salad 
    val breadAndPastries get() = R.drawable.ic_bread_and_pastries 
    val dairyYogurt get() = R.drawable.ic_dairy_yogurt 
    val butcherMeat get() = R.drawable.ic_butcher_meat 
    /**
     * The resource carries an _illustration suffix that the property name drops. The same holds
     * for coins, gift, document, user, minus and plus, so search by resource name when tracing
     * where these drawables are used.
     */
    val shop get() = R.drawable.ic_shop_illustration 
    val florist get() = R.drawable.ic_florist 
    val cakeDesserts get() = R.drawable.ic_cake_desserts 

    val bell get() = R.drawable.ic_bell 
    val binocular get() = R.drawable.ic_binocular 
    val blocks get() = R.drawable.ic_blocks 
    val calendarClocks get() = R.drawable.ic_calendar_clocks 
    val calendarCrossMark get() = R.drawable.ic_calendar_cross_mark 
    val chatBubble get() = R.drawable.ic_chat_bubble 
    val clocksTime get() = R.drawable.ic_clocks_time 
    val coins get() = R.drawable.ic_coins_illustration 
    val coinsExchange get() = R.drawable.ic_coins_exchange 
    val corn get() = R.drawable.ic_corn 
    val gift get() = R.drawable.ic_gift_illustration 
    val giftPhoneUserContact get() = R.drawable.ic_gift_phone_user_contact 
    /**
     * Points at the _big variant of the resource; no plain ic_gift_user_contact is referenced
     * anywhere in this object.
     */
    val giftUserContact get() = R.drawable.ic_gift_user_contact_big 
    val heart get() = R.drawable.ic_heart 
    val microphoneCheck get() = R.drawable.ic_microphone_check 
    val packageEnvelopeRuler get() = R.drawable.ic_package_envelope_ruler 
    val packageRuler get() = R.drawable.ic_package_ruler 
    val personCall get() = R.drawable.ic_person_call 
    val prizeCup get() = R.drawable.ic_prize_cup 
    val puzzle get() = R.drawable.ic_puzzle 
    val rocketFly get() = R.drawable.ic_rocket_fly 
    val rocketStand get() = R.drawable.ic_rocket_stand 
    val scissorsVoiceBubble get() = R.drawable.ic_scissors_voice_bubble 
    val star get() = R.drawable.ic_star 
    val voiceBubble get() = R.drawable.ic_voice_bubble

    val internetCrossMark get() = R.drawable.ic_internet_cross_mark
    val packageFoodCheckmark get() = R.drawable.ic_package_food_checkmark
    val packageFoodCrossmark get() = R.drawable.ic_package_food_crossmark
    val packageMarketCheckmark get() = R.drawable.ic_package_market_checkmark
    val packageMarketCrossmark get() = R.drawable.ic_package_market_crossmark
    val packageSendArrowDown get() = R.drawable.ic_package_send_arrow_down
    val packageSendArrowUp get() = R.drawable.ic_package_send_arrow_up 
    /**
     * Four size variants, XL down to S, each tied to its own resource. No ID is shared or computed
     * from a size value, so adding a size means adding both a drawable and a property.
     */
    val packageSizeXL get() = R.drawable.ic_package_size_xl
    val packageSizeL get() = R.drawable.ic_package_size_l
    val packageSizeM get() = R.drawable.ic_package_size_m
    val packageSizeS get() = R.drawable.ic_package_size_s
    val packageStoresCheckmark get() = R.drawable.ic_package_stores_checkmark
    val packageStoresCrossmark get() = R.drawable.ic_package_stores_crossmark
    val taco get() = R.drawable.ic_taco

    val pinUserExclamationMark get() = R.drawable.ic_pin_user_exclamation_mark
    val androidExclamationMark get() = R.drawable.ic_android_exclamation_mark
    val couponCheckmark get() = R.drawable.ic_coupon_checkmark 
    val couponExclamationMark get() = R.drawable.ic_coupon_exclamation_mark 
    val document get() = R.drawable.ic_document_illustration
    /**
     * The property name shortens the resource's check_mark to Check, unlike checkMark below, which
     * keeps the full form.
     */
    val documentCheck get() = R.drawable.ic_document_check_mark 
    val documentClocks get() = R.drawable.ic_document_clocks 
    val documentCrossMark get() = R.drawable.ic_document_cross_mark 
    val documentPlus get() = R.drawable.ic_document_plus 
    val documentSignCrossMark get() = R.drawable.ic_document_sign_cross_mark 
    val documentSignature get() = R.drawable.ic_document_signature
    val globeExclamationMark get() = R.drawable.ic_globe_exclamation_mark
    val globeExclamationMarkPaperplane get() = R.drawable.ic_globe_exclamation_mark_paperplane 
    val iOSExclamationMark get() = R.drawable.ic_ios_exclamation_mark 
    val magnifyingGlass get() = R.drawable.ic_magnifying_glass 
    val magnifyingGlassBlock get() = R.drawable.ic_magnifying_glass_block 
    val magnifyingGlassCrossMark get() = R.drawable.ic_magnifying_glass_cross_mark
    val mailLetterEnvelope get() = R.drawable.ic_mail_letter_envelope
    val mailLetterEnvelopeShield get() = R.drawable.ic_mail_letter_envelope_shield
    val pin get() = R.drawable.ic_pin
    val pinCrossMark get() = R.drawable.ic_pin_cross_mark
    val pinExclamationMark get() = R.drawable.ic_pin_exclamation_mark
    val pinHeart get() = R.drawable.ic_pin_heart
    val pinMap get() = R.drawable.ic_pin_map
    val pinPlus get() = R.drawable.ic_pin_plus
    val pinStar get() = R.drawable.ic_pin_star
    val pinUser get() = R.drawable.ic_pin_user
    /**
     * Word order differs here: the property reads userProfile while the resource reads
     * profile_user. The userProfile properties further down keep the same order in both names.
     */
    val userProfileExclamationMark get() = R.drawable.ic_profile_user_exclamation_mark
    val shield get() = R.drawable.ic_shield
    /**
     * Refers to a second shield drawable, ic_shield2, distinct from ic_shield above; the suffix is
     * kept in the property name as it stands.
     */
    val shield2 get() = R.drawable.ic_shield2
    val user get() = R.drawable.ic_user_illustration
    val userCheckmark get() = R.drawable.ic_user_checkmark
    val userCrossMark get() = R.drawable.ic_user_cross_mark
    val userExclamationMark get() = R.drawable.ic_user_exclamation_mark
    val userLoadUpdate get() = R.drawable.ic_user_load_update
    val userPlus get() = R.drawable.ic_user_plus
    val userProfileCheckmark get() = R.drawable.ic_user_profile_checkmark
    val userProfileCrossMark get() = R.drawable.ic_user_profile_cross_mark
    val userProfilePlus get() = R.drawable.ic_user_profile_plus
    val userProfileShield get() = R.drawable.ic_user_profile_shield
    val userQuestionMark get() = R.drawable.ic_user_question_mark
    val userShield get() = R.drawable.ic_user_shield

    val arrowUpload get() = R.drawable.ic_arrow_upload 
    val checkMark get() = R.drawable.ic_check_mark 
    /**
     * Distinct from crossMark above; the trailing 2 follows the resource name ic_cross_mark_2.
     */
    val crossMark2 get() = R.drawable.ic_cross_mark_2 
    val loadProcess get() = R.drawable.ic_load_process 
    val loadUpdate get() = R.drawable.ic_load_update 
    val minus get() = R.drawable.ic_minus_illustration 
    val plus get() = R.drawable.ic_plus_illustration 
    val questionMark get() = R.drawable.ic_question_mark
    val information get() = R.drawable.ic_information

}
