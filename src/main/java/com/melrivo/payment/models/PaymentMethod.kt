/*
 * Describes a payment method decoded by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes each field in a fixed order and puts each list's size before
 * its entries. Creator.createFromParcel reads the fields back in exactly that order, so the two
 * methods must change together.
 */
package com.melrivo.payment.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("name")
    val name: Any?,
    @SerializedName("code")
    val code: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("photo")
    val photoUrl: String,
    @SerializedName("isRefundable")
    val isRefundable : Boolean,
    @SerializedName("countries")
    val countries : List<Countries> ,
    @SerializedName("currencies")
    val currencies : List<Currencies>,
    @SerializedName("isHybrid")
    val isHybrid: Boolean,
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // name is Any?, so it goes through writeValue, which records the value's type so readValue
        // can rebuild it.
        parcel.writeValue(name)
        parcel.writeString(code)
        parcel.writeString(type)
        parcel.writeString(photoUrl)
        // Booleans are written as ints, 1 for true and 0 for false. On reading, any nonzero int
        // becomes true.
        parcel.writeInt(if (isRefundable) 1 else 0)
        // The count tells the reader how many entries follow. For example, two countries write 2
        // and then each entry in turn.
        parcel.writeInt(countries.size)
        countries.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(currencies.size)
        currencies.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(if (isHybrid) 1 else 0)
    }

    override fun describeContents(): Int {
        return  0
    }

    class Creator : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            val name =  parcel.readValue(PaymentMethod::class.java.classLoader)
            val code = parcel.readString()
            val type  = parcel.readString()
            val photoUrl = parcel.readString()
            val isRefundable = parcel.readInt() != 0
            val size = parcel.readInt()
            val countries =  mutableListOf<Countries>()
            for (i in 0 until size){
                // Countries are read with parcelize's creator, while writing calls
                // Countries.writeToParcel, so both must use the same layout.
                countries.add(parcelableCreator<Countries>().createFromParcel(parcel))
            }
            val currenciesSize = parcel.readInt()
            val currencies = mutableListOf<Currencies>()
            for (i in 0 until currenciesSize){
                currencies.add(Currencies.CREATOR.createFromParcel(parcel))
            }
            val isHybrid = parcel.readInt() != 0
            // code, type and photoUrl are asserted non-null, so a parcel that holds null in any of
            // them throws here.
            return PaymentMethod(name,code!!,type!!,photoUrl!!,isRefundable,countries,currencies,isHybrid)
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = Creator()
    }
}
