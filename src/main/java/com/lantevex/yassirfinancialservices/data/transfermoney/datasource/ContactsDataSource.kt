/*
 * Reads the device's mobile phone entries through the content resolver and turns each one into a
 * Contact with a parsed phone number. getContactList queries with a fixed projection and
 * selection, then reads the name and normalized number from each row. It converts the number with
 * the injected PhoneNumberUtil and skips rows that lack either value or fail to parse. Duplicates
 * are removed before the list is returned.
 */
package com.lantevex.yassirfinancialservices.data.transfermoney.datasource

import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.transfermoney.model.Contact
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactsDataSource @Inject constructor(
    private val contentResolver: ContentResolver,
    private val numberUtil: PhoneNumberUtil,
) {
    private val projection = arrayOf(DISPLAY_NAME, NUMBER)
    /**
     * Compares the type column with the mobile type constant inlined as a literal, so only mobile
     * rows match and no selection arguments are needed.
     */
    private val selection = "$MIME_TYPE = $MOBILE_MIME_TYPE"

    fun getContactList(): List<Contact> {
        val contactList = mutableListOf<Contact>()
        val cursor = getCursor()
        cursor?.use {
            while (it.moveToNext()) {
                val displayName = getContactData(it, DISPLAY_NAME)
                val phoneNumber = getContactData(it, NUMBER)

                if (displayName != null && phoneNumber != null) {
                    // Parsing with no default region throws unless the number carries its own
                    // country code; the exception is swallowed, so only that row is skipped.
                    runCatching {
                        contactList.add(Contact(displayName, phoneNumber.toPhoneNumberModel()))
                    }
                }
            }
        }
        // Drops entries equal under Contact's equals, keeping the first occurrence in query order.
        return contactList.distinct()
    }

    private fun getCursor(): Cursor? {
        return contentResolver.query(Phone.CONTENT_URI, projection, selection, null, null)
    }

    private fun String.toPhoneNumberModel(): PhoneNumber {
        val phoneNumberModel = numberUtil.parse(this, null)

        val e164 = numberUtil.format(phoneNumberModel, PhoneNumberUtil.PhoneNumberFormat.E164)
        val international =
            numberUtil.format(phoneNumberModel, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        val countryCode = phoneNumberModel.countryCode.toString()
        val subscriberNumber = phoneNumberModel.nationalNumber.toString()
        val parts = PhoneNumber.Parts(countryCode, subscriberNumber)
        return PhoneNumber(e164, international, parts)
    }

    private fun getContactData(cursor: Cursor, columnName: String): String? {
        val columnIndex: Int = cursor.getColumnIndex(columnName)
        // getColumnIndex returns -1 for a column absent from the cursor, and the resulting null
        // makes getContactList skip the row.
        return if (columnIndex != -1) {
            cursor.getString(columnIndex)
        } else {
            null
        }
    }

    companion object {
        private const val DISPLAY_NAME = Phone.DISPLAY_NAME
        private const val MOBILE_MIME_TYPE = Phone.TYPE_MOBILE
        private const val NUMBER = Phone.NORMALIZED_NUMBER
        private const val MIME_TYPE = Phone.TYPE
    }
}
