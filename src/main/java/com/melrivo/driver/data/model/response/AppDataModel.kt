/*
 * Holds the app configuration response that Moshi's generated adapters build from JSON, and lets
 * it travel through an Android Parcel. Every class writes its own fields in a fixed order in
 * writeToParcel, and its CREATOR reads them back in that same order. AppDataModel passes the same
 * Parcel down to each nested type's writer and creator in turn. A nullable nested object or list
 * gets an int presence flag first, and a list also gets its size before its entries. BankAccount
 * can also turn its base64 logo into a Compose ImageBitmap, falling back to a bundled drawable
 * when decoding throws.
 */
package com.melrivo.driver.data.model.response

import android.content.Context
import kotlinx.parcelize.parcelableCreator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.R
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.utils.base64ToImage
import com.melrivo.driver.utils.loge

/**
 * Root of the response. Only bankAccount is non-nullable and it defaults to an empty list, so
 * Moshi's codegen can fill it in when the JSON omits the key. Every other field may come back null
 * and is flagged when parcelled.
 */
@JsonClass(generateAdapter = true)
data class AppDataModel(
    val bankAccount: List<BankAccount> = listOf(),
    val csPhone: List<CsPhone>?,
    val privacyPolicy: List<AppData>?,
    val termsAndConditions: List<AppData>?,
    val faq: List<AppData>?,
    val contact: List<AppData>?,
    val joinUs: List<AppData>?,
    val chatWithUs: List<AppData>?,
    val features: Features?,
    val safetyInfo: SafetyInfo?,
    val driverPhotoMaxSize: Int?
) : Parcelable {
    /**
     * Wraps a single nullable Boolean, which Parcel has no direct nullable writer for, so it is
     * encoded as one or two ints.
     */
    @JsonClass(generateAdapter = true)
    data class Features(
        val epay: Boolean?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Encoding example: null writes [0], true writes [1, 1] and false writes [1, 0]. The
            // reader must see the flag before it knows whether a second int follows.
            if (epay == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (epay) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Creator<Features> {
            override fun createFromParcel(parcel: Parcel): Features {
                // The first readInt is the presence flag. On 0 the second int is never read, which
                // matches the single int the writer emits for null.
                return Features(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Features?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds an optional EmergencyCall. Its parcel form is a flag followed, only when the flag is
     * 1, by the EmergencyCall's own string fields.
     */
    @JsonClass(generateAdapter = true)
    data class SafetyInfo(
        val emergencyCall: EmergencyCall?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (emergencyCall == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Writes the child's strings directly into the same Parcel, so the child's byte
                // layout becomes part of this object's layout.
                emergencyCall.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Creator<SafetyInfo> {
            override fun createFromParcel(parcel: Parcel): SafetyInfo {
                return SafetyInfo(
                    if (parcel.readInt() == 0) null else EmergencyCall.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SafetyInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Both fields are nullable Strings. Parcel.writeString and readString already carry null,
         * so no presence flags are needed here.
         */
        @JsonClass(generateAdapter = true)
        data class EmergencyCall(
            val serviceName: String?,
            val phone: String?
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(serviceName)
                parcel.writeString(phone)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Creator<EmergencyCall> {
                override fun createFromParcel(parcel: Parcel): EmergencyCall {
                    return EmergencyCall(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<EmergencyCall?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class BankAccount(
        @Json(name = "ID") val id: String?,
        @Json(name = "HOLDER") val holder: String?,
        @Json(name = "NAME") val name: String?,
        @Json(name = "CURRENCY") val currency: String?,
        @Json(name = "LOGO") val logo: String?,
        @Json(name = "CURRENCY_LABELS") val currencyLabels: Label?
    ) : Parcelable {
        /**
         * Builds the logo image for display. The text up to and including "base64," is dropped,
         * which strips a data-URI prefix. If that marker is missing, substringAfter returns the
         * whole string unchanged.
         */
        fun getFormattedLogo(context: Context): ImageBitmap {
            val bitmap: Bitmap? = try {
                // A null logo becomes the text "null" through toString(), so a missing logo goes
                // through the same decode attempt as a malformed one.
                base64ToImage(logo.toString().substringAfter("base64,"))
            } catch (e: Exception) {
                // The fallback runs only when base64ToImage throws. The error is logged and the
                // bundled splash_icon resource is decoded instead.
                loge("AppDataModel: couldn't extract the image data ${e.localizedMessage}")
                BitmapFactory.decodeResource(context.resources, R.drawable.splash_icon)
            }
            // The !! requires whichever branch ran to produce a non-null Bitmap. A null from
            // either branch throws here rather than returning.
            return bitmap!!.asImageBitmap()
        }

        /**
         * Writes five strings and then the optional Label, in the order that createFromParcel
         * below reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(holder)
            parcel.writeString(name)
            parcel.writeString(currency)
            parcel.writeString(logo)
            // Label is a nested Parcelable, so it gets the same 0/1 presence flag as the other
            // nullable objects in this file.
            if (currencyLabels == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                currencyLabels.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Creator<BankAccount> {
            /**
             * The five readString calls fill id, holder, name, currency and logo positionally.
             * Reordering either the writer or this reader swaps field values without any error.
             */
            override fun createFromParcel(parcel: Parcel): BankAccount {
                return BankAccount(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Label>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BankAccount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A country value paired with one data string. Several list fields of AppDataModel reuse this
     * type.
     */
    @JsonClass(generateAdapter = true)
    data class AppData(
        val country: String?,
        val data: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(country)
            parcel.writeString(data)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Creator<AppData> {
            override fun createFromParcel(parcel: Parcel): AppData {
                return AppData(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<AppData?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Pairs a country with a list of strings rather than a single string.
     */
    @JsonClass(generateAdapter = true)
    data class CsPhone(
        val country: String?,
        val data: List<String>?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(country)
            // writeStringList records the list length, or -1 for a null list, and
            // createStringArrayList turns that -1 back into null. No extra flag is written here.
            parcel.writeStringList(data)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Creator<CsPhone> {
            override fun createFromParcel(parcel: Parcel): CsPhone {
                return CsPhone(parcel.readString(), parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<CsPhone?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size is written with no presence flag because bankAccount cannot be null. For
        // example, two accounts write 2 followed by two BankAccount blocks.
        parcel.writeInt(bankAccount.size)
        bankAccount.forEach { it.writeToParcel(parcel, flags) }

        // An empty list and a null list stay distinct: [] writes 1 then 0, while null writes only
        // 0.
        if (csPhone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(csPhone.size)
            csPhone.forEach { it.writeToParcel(parcel, flags) }
        }

        if (privacyPolicy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(privacyPolicy.size)
            privacyPolicy.forEach { it.writeToParcel(parcel, flags) }
        }

        if (termsAndConditions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(termsAndConditions.size)
            termsAndConditions.forEach { it.writeToParcel(parcel, flags) }
        }

        if (faq == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(faq.size)
            faq.forEach { it.writeToParcel(parcel, flags) }
        }

        if (contact == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contact.size)
            contact.forEach { it.writeToParcel(parcel, flags) }
        }

        if (joinUs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(joinUs.size)
            joinUs.forEach { it.writeToParcel(parcel, flags) }
        }

        if (chatWithUs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chatWithUs.size)
            chatWithUs.forEach { it.writeToParcel(parcel, flags) }
        }

        if (features == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }

        if (safetyInfo == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            safetyInfo.writeToParcel(parcel, flags)
        }

        // Example: a value of 2048 writes the ints 1 and 2048, while null writes just 0.
        if(driverPhotoMaxSize == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(driverPhotoMaxSize)
        }
    }

    /**
     * Returning 0 declares that no file descriptors or other special objects are written by this
     * class.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<AppDataModel> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. Skipping or reordering
         * any read shifts every later value and mis-decodes the rest of the parcel.
         */
        override fun createFromParcel(parcel: Parcel): AppDataModel {
            // The size is read with no flag, to match the writer. A size of 0 makes 0 until 0 an
            // empty range, so the list stays empty.
            val bankAccountSize = parcel.readInt()
            val bankAccountList = ArrayList<BankAccount>()
            for (i in 0 until bankAccountSize) {
                bankAccountList.add(BankAccount.createFromParcel(parcel))
            }

            // The flag is read first and decides whether a size follows. On 0 nothing else is
            // consumed for this field.
            val csPhoneList = if (parcel.readInt() == 0) {
                null
            } else {
                // Each CsPhone entry consumes its country string and its string-list block before
                // the next entry starts.
                val csPhoneSize = parcel.readInt()
                ArrayList<CsPhone>().apply {
                    for (i in 0 until csPhoneSize) {
                        add(CsPhone.createFromParcel(parcel))
                    }
                }
            }

            // The privacy, terms, faq, contact, join-us and chat lists all use the same flag, size
            // and entries pattern with AppData. They are read in the declared property order.
            val privacyPolicyList = if (parcel.readInt() == 0) {
                null
            } else {
                val privacyPolicySize = parcel.readInt()
                ArrayList<AppData>().apply {
                    for (i in 0 until privacyPolicySize) {
                        add(AppData.createFromParcel(parcel))
                    }
                }
            }

            val termsAndConditionsList = if (parcel.readInt() == 0) {
                null
            } else {
                val termsAndConditionsSize = parcel.readInt()
                ArrayList<AppData>().apply {
                    for (i in 0 until termsAndConditionsSize) {
                        add(AppData.createFromParcel(parcel))
                    }
                }
            }

            val faqList = if (parcel.readInt() == 0) {
                null
            } else {
                val faqSize = parcel.readInt()
                ArrayList<AppData>().apply {
                    for (i in 0 until faqSize) {
                        add(AppData.createFromParcel(parcel))
                    }
                }
            }

            val contactList = if (parcel.readInt() == 0) {
                null
            } else {
                val contactSize = parcel.readInt()
                ArrayList<AppData>().apply {
                    for (i in 0 until contactSize) {
                        add(AppData.createFromParcel(parcel))
                    }
                }
            }

            val joinUsList = if (parcel.readInt() == 0) {
                null
            } else {
                val joinUsSize = parcel.readInt()
                ArrayList<AppData>().apply {
                    for (i in 0 until joinUsSize) {
                        add(AppData.createFromParcel(parcel))
                    }
                }
            }

            val chatWithUsList = if (parcel.readInt() == 0) {
                null
            } else {
                val chatWithUsSize = parcel.readInt()
                ArrayList<AppData>().apply {
                    for (i in 0 until chatWithUsSize) {
                        add(AppData.createFromParcel(parcel))
                    }
                }
            }

            // Features reads its own inner flag after this outer one, so a present Features with a
            // null epay reads the ints [1, 0].
            val features = if (parcel.readInt() == 0){
                null
            } else {
                Features.createFromParcel(parcel)
            }

            // SafetyInfo also nests a flag for its EmergencyCall, so a present SafetyInfo with no
            // EmergencyCall reads the ints [1, 0].
            val safetyInfo = if (parcel.readInt() == 0) null else SafetyInfo.createFromParcel(parcel)

            // The int for the size is read only when the flag is non-zero, which mirrors the
            // writer.
            val driverPhotoMaxSize = if (parcel.readInt() == 0) null else parcel.readInt()

            // The arguments are positional and follow the constructor's property order. That order
            // matches the read sequence above.
            return AppDataModel(
                bankAccountList,
                csPhoneList,
                privacyPolicyList,
                termsAndConditionsList,
                faqList,
                contactList,
                joinUsList,
                chatWithUsList,
                features,
                safetyInfo,
                driverPhotoMaxSize
            )
        }

        /**
         * Part of the Parcelable.Creator contract. It returns an array of the requested length
         * with every slot null.
         */
        override fun newArray(size: Int): Array<AppDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
