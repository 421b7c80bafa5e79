/*
 * Holds three app-level signals as read-only StateFlows over private mutable ones: a pending
 * native permission request, whether to open the next permission screen, and an internet status
 * for a dialog.
 */
package com.melrivo.driver.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.utils.permissions.Permissions
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AppViewModel @Inject constructor()  : BaseViewModel(){

	var permissionGranted: Boolean = false
	private val _nextScreen = MutableStateFlow(false)

	val nextScreen: StateFlow<Boolean> = _nextScreen.asStateFlow()

	/**
	 * Null means no status has been posted yet.
	 */
	private val _internetDialog = MutableStateFlow<Boolean?>(null)
	private val _requestNativePermission = MutableStateFlow<Permissions?>(null)

	val requestNativePermission: StateFlow<Permissions?> = _requestNativePermission.asStateFlow()

	val internetDialog: StateFlow<Boolean?> = _internetDialog.asStateFlow()

	fun requestNativePermission(permissions: Permissions){
		// A StateFlow skips a value equal to its current one, so asking for an equal Permissions
		// twice in a row emits only once.
		viewModelScope.launch {
			_requestNativePermission.value = permissions
		}
	}

	fun nextPermissionScreen(open : Boolean){
		_nextScreen.value = open
	}

	// The first status is only posted when the connection is lost.
	fun postInternetStatus(available: Boolean) {
		// Trace: first post true is ignored while the value is null; then false sets false, and a
		// later true sets true.
		if (_internetDialog.value != null || !available) {
			_internetDialog.value = available
		}
	}
}
