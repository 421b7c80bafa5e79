/*
 * Turns a bank account into a list key: the account's id, with the index ignored. A null id
 * throws.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.payment

import com.melrivo.driver.data.model.response.AppDataModel

object BankAccountIdKey : (Int, AppDataModel.BankAccount) -> String {
    override fun invoke(index: Int, item: AppDataModel.BankAccount) = item.id!!
}
