/*
 * Gives finance and pricing icons, such as banknotes, coins, currency signs and tags, as drawable
 * resource IDs, each read from R.drawable by a getter with no backing field.
 */
package branevan.icons

/**
 * R is used without an import, so it resolves to the R class in branevan.icons, and moving this
 * object to another package would need that class imported.
 */
object FinanceIcons {

    val bank: Int
        get() = R.drawable.ic_bank

    val bankNote: Int
        get() = R.drawable.ic_bank_note

    val coins: Int
        get() = R.drawable.ic_coins

    val coinsHand: Int
        get() = R.drawable.ic_coins_hand

    val coinsPlus: Int
        get() = R.drawable.ic_coins_plus

    val creditCard: Int
        get() = R.drawable.ic_credit_card

    val diamond: Int
        get() = R.drawable.ic_diamond

    val dollar: Int
        get() = R.drawable.ic_dollar

    val euro: Int
        get() = R.drawable.ic_euro

    val gift: Int
        get() = R.drawable.ic_gift

    val percent: Int
        get() = R.drawable.ic_percent

    val sale: Int
        get() = R.drawable.ic_sale

    val superPricing: Int
        get() = R.drawable.ic_super_pricing

    val tag: Int
        get() = R.drawable.ic_tag

    val ticket: Int
        get() = R.drawable.ic_ticket

    val tipping: Int
        get() = R.drawable.ic_tipping

    val wallet: Int
        get() = R.drawable.ic_wallet
}
