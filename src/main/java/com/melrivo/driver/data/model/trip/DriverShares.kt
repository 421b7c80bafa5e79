/*
 * Holds optional share amounts, a nested commission and a list of tax entries; a Moshi-generated
 * adapter fills it from JSON, and it travels between Android components as a Parcelable.
 * writeToParcel emits the eight fields in declaration order. The Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order. Adding, removing or
 * reordering a field means changing both sides together, or every later read shifts.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverShares(

    val benefit: Double? = null,
    val driver2yassir: Double? = null,
    val melrivo2driver: Double? = null,
    val balance: Double? = null,
    val melrivoCommission : MelrivoCommission? = null,
    @Json(name = "driver_taxes_list_visible")
    val driverTaxesListVisible : List<DriverTaxes>? = null,
    @Json(name = "benefit_net")
    val benefitNet: Float? = null,
    @Json(name = "driver_benefit_tax")
    val driverBenefitTax: Double? = null,

        ) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcelableCreator<MelrivoCommission>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { DriverTaxes.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    /**
     * Each field writes flag 0 alone when null, or flag 1 then its value; for example benefit =
     * 12.5 writes 1 then 12.5, while benefit = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (benefit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(benefit)
        }
        if (driver2yassir == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(driver2yassir)
        }
        if (melrivo2driver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(melrivo2driver)
        }
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        }
        if (melrivoCommission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written without a class name, so the constructor must read it through
            // MelrivoCommission.CREATOR rather than readParcelable.
            melrivoCommission.writeToParcel(parcel, flags)
        }
        if (driverTaxesListVisible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the entries so the reader can build a List of exactly that
            // size; an empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(driverTaxesListVisible.size)
            for (taxes in driverTaxesListVisible) {
                taxes.writeToParcel(parcel, flags)
            }
        }
        if (benefitNet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // benefitNet is a Float, so writeFloat here must match readFloat in the constructor,
            // or every later read is misaligned.
            parcel.writeFloat(benefitNet)
        }
        if (driverBenefitTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(driverBenefitTax)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static creator that Parcelable requires; it simply
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<DriverShares> {
        override fun createFromParcel(parcel: Parcel): DriverShares {
            return DriverShares(parcel)
        }

        override fun newArray(size: Int): Array<DriverShares?> {
            return arrayOfNulls(size)
        }
    }
}
