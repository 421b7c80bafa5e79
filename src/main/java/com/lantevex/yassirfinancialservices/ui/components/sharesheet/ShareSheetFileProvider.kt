/*
 * Supplies the FileProvider authority and cache subdirectory through which ShareSheetLauncher
 * shares its thumbnail file.
 */
package com.lantevex.yassirfinancialservices.ui.components.sharesheet

import android.content.Context

import androidx.core.content.FileProvider

class ShareSheetFileProvider : FileProvider() {
    
    companion object {
        /**
         * Built from the application package name, so it differs per package.
         */
        fun getAuthority(context: Context): String = 
            "${context.applicationContext.packageName}.wallet2.sharesheet.fileprovider"
            
        const val SheetDir: String = "share_sheet"
    }
}
