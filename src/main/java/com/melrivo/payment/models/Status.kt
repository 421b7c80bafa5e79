package com.melrivo.payment.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One step of a payment's TRACKER; the app only carries the list along.
 */
@Parcelize
class Status : Parcelable
