/*
 * Spells a Long from 0 to 999,999,999,999 as words taken from string resources. convert zero-pads
 * the number to twelve digits and splits it into four three-digit groups. It spells each group
 * through convertLessThanOneThousand, adds the billion, million or thousand word, then trims the
 * spacing and capitalises the first letter. The word tables are read again from the Context on
 * each call.
 */
package com.melrivo.driver.utils

import android.content.Context
import com.melrivo.driver.R
import java.text.DecimalFormat

object EnglishNumberToWords {
    /**
     * Adds a leading space only to non-blank words, so the empty table entries for zero add no
     * stray spaces.
     */
    private fun addSpacePrefix(text: String): String {
        return if (text.isNotBlank()) " $text" else text
    }

    /**
     * Index i holds the word for i times ten; index 0 stays empty so a zero tens digit adds
     * nothing.
     */
    private fun getTens(context: Context): Array<String> = Array(10) { "" }.apply {
        this[0] = ""
        this[1] = context.getString(R.string.ten)
        this[2] = context.getString(R.string.twenty)
        this[3] = context.getString(R.string.thirty)
        this[4] = context.getString(R.string.forty)
        this[5] = context.getString(R.string.fifty)
        this[6] = context.getString(R.string.sixty)
        this[7] = context.getString(R.string.seventy)
        this[8] = context.getString(R.string.eighty)
        this[9] = context.getString(R.string.ninety)
    }

    /**
     * Index i holds the word for i, covering 1 to 19 so that teens take one lookup; index 0 is
     * empty.
     */
    private fun getNumbers(context: Context): Array<String> = Array(20) { "" }.apply {
        this[0] = ""
        this[1] = context.getString(R.string.one)
        this[2] = context.getString(R.string.two)
        this[3] = context.getString(R.string.three)
        this[4] = context.getString(R.string.four)
        this[5] = context.getString(R.string.five)
        this[6] = context.getString(R.string.six)
        this[7] = context.getString(R.string.seven)
        this[8] = context.getString(R.string.eight)
        this[9] = context.getString(R.string.nine)
        this[10] = context.getString(R.string.ten)
        this[11] = context.getString(R.string.eleven)
        this[12] = context.getString(R.string.twelve)
        this[13] = context.getString(R.string.thirteen)
        this[14] = context.getString(R.string.fourteen)
        this[15] = context.getString(R.string.fifteen)
        this[16] = context.getString(R.string.sixteen)
        this[17] = context.getString(R.string.seventeen)
        this[18] = context.getString(R.string.eighteen)
        this[19] = context.getString(R.string.nineteen)
    }

    private fun convertLessThanOneThousand(n: Int, context: Context): String {
        val lastTwoDigits: String
        // Below 20, the last two digits need one lookup; otherwise tens and units are looked up
        // apart. For 345, the 45 gives units index 5 and, through 34, tens index 4, which leaves 3
        // hundreds. For 512, the 12 is one lookup and 512/100 gives 5.
        val numberInHundreds = if (n % 100 < 20) {
            lastTwoDigits = addSpacePrefix(getNumbers(context)[n % 100])
            n / 100
        } else {
            val lastDigit = addSpacePrefix(getNumbers(context)[n % 10])
            val midNumber = n / 10
            val midDigit = addSpacePrefix(getTens(context)[midNumber % 10])
            lastTwoDigits = "$midDigit$lastDigit"
            midNumber / 10
        }

        // With no hundreds the text starts with a space; convert strips it at the very start and
        // collapses the double space it leaves elsewhere.
        return if (numberInHundreds != 0) {
            val hundredDigit = getNumbers(context)[numberInHundreds]
            val hundredText = addSpacePrefix(context.getString(R.string.hundred))
            "$hundredDigit$hundredText$lastTwoDigits"
        } else
            lastTwoDigits
    }

    fun convert(n: Long, context: Context): String {
        if (n == 0L)
            return context.getString(R.string.zero)

        // For 1,234,567 this gives 000001234567, so billions is 0, millions 1, hundredThousands
        // 234 and thousands 567.
        val snumber = DecimalFormat("000000000000").format(n)
        val billions = Integer.parseInt(snumber.substring(0, 3))
        val millions = Integer.parseInt(snumber.substring(3, 6))
        val hundredThousands = Integer.parseInt(snumber.substring(6, 9))
        val thousands = Integer.parseInt(snumber.substring(9, 12))

        // A zero group contributes nothing, so 1,000,000 yields only the millions part.
        val tradBillions: String = when (billions) {
            0 ->
                ""
            else ->
                convertLessThanOneThousand(billions, context) + " " + context.getString(R.string.billion) + " "
        }

        var result: String = tradBillions

        val tradMillions: String = when (millions) {
            0 ->
                ""
            else ->
                convertLessThanOneThousand(millions, context) + " " + context.getString(R.string.million) + " "
        }

        result += tradMillions

        val tradHundredThousands: String = when (hundredThousands) {
            0 ->
                ""
            // Writes 1 directly instead of calling convertLessThanOneThousand, which would return
            // the word with a leading space.
            1 ->
                context.getString(R.string.one) + " " + context.getString(R.string.thousand) + " "
            else ->
                convertLessThanOneThousand(hundredThousands, context) + " " + context.getString(R.string.thousand) + " "
        }

        result += tradHundredThousands

        val tradThousand: String
        tradThousand = convertLessThanOneThousand(thousands, context)
        result += tradThousand

        // remove extra spaces!
        return result.replace("^\\s+".toRegex(), "").replace("\\b\\s{2,}\\b".toRegex(), " ").replaceFirstChar(Char::uppercase)
    }
}
