package com.lantevex.melrivo_driver.ui.activities

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.driver.data.model.Action
import com.melrivo.driver.data.model.AppUpdateModel
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.ui.activities.commonui.AppGeneralDialog
import com.melrivo.driver.ui.activities.commonui.model.AppGeneralDialogProperties
import com.lantevex.melrivo_driver.R
import com.lantevex.melrivo_driver.ui.viewmodel.MainViewModel

@Composable
fun UpdateDialog(
    model: MainViewModel,
    onUpdateClick: (String) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onLaterClick: () -> Unit = {}
) {
    // Starts as null, so nothing is shown until the view model emits a response.
    val response by model.showAppUpdateDialog.collectAsState(initial = null)
    UpdateDialogLayout(response, onUpdateClick, onCloseClick, onLaterClick)
}

@Composable
private fun UpdateDialogLayout(
    updateAppData: AppUpdateModel.Response?,
    onUpdateClick: (String) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onLaterClick: () -> Unit = {},
){
    // Keyed on the response, so each new response builds fresh state and shows the dialog again
    // even after it was dismissed; a null response keeps it hidden.
    var shouldShowDialog by remember(
        updateAppData
    ) {
        mutableStateOf(updateAppData != null)
    }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A response without an action draws nothing, leaving only the empty full-screen box.
        updateAppData?.action?.let { action ->
            val leftButtonText = when (action.command) {
                "SHOW_POPUP"-> stringResource(R.string.later)
                "SHOW_POPUP_QUIT"-> stringResource(R.string.close_generic)
                else-> "N/A"
            }

            AppGeneralDialog(
                properties = AppGeneralDialogProperties(
                    title = action.title?.en.orEmpty(),
                    body = action.message?.en.orEmpty(),
                    action1Text = action.linkLabel?.en.orEmpty(),
                    action2Text = leftButtonText,
                    dialogState = shouldShowDialog,
                    backTapDismissRequest = true
                ),
                onDismissRequest = { shouldShowDialog = !it },
                onClickAction1 = { onUpdateClick(action.linkUrl.orEmpty()) },
                onClickAction2 = {
                    if(action.command == "SHOW_POPUP"){
                        onLaterClick()
                    }else if(action.command == "SHOW_POPUP_QUIT"){
                        onCloseClick()
                    }
                }
            )

        }
    }
}

@Preview(
    name = "default",
    group = "component",
)
@Composable
private fun SplashScreenLayoutPreview() {
    val updateAppData: AppUpdateModel.Response = AppUpdateModel.Response(
        action = Action(
            title = Label("Title", "Title", "Title"),
            message = Label("Message", "Message", "Message"),
            command = "SHOW_POPUP",
            linkUrl = "link.com",
            linkLabel = Label("Link Label", "Link Label", "Link Label")
        )
    )
    // The callbacks are left as their no-op defaults, so buttons in the preview do nothing.
    UpdateDialogLayout(
        updateAppData
    )
}
