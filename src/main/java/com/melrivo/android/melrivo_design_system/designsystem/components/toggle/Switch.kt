/*
 * Maps a ToggleType onto the internal BranevanSwitch. A large switch passes its icon flag, its
 * uppercased title and the large style tokens. A small switch passes no icon, a null title and the
 * small tokens. The preview below renders each SwitchPreviewProvider parameter as a description
 * text above a switch.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.preview.SwitchPreviewParameter
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.preview.SwitchPreviewProvider
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.SwitchStyleTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.ui.BranevanSwitch

@Composable
fun Switch(
  modifier: Modifier = Modifier,
  checked: Boolean,
  type: ToggleType,
  enabled: Boolean = true,
  onToggle: () -> Unit,
) {
  // These defaults stay in force for SmallSwitch, whose branch sets nothing, so a small switch
  // never shows an icon or title.
  var isIconVisible = false
  var title = null as String?

  when(type){
    is ToggleType.LargeSwitch -> {
      isIconVisible = type.isIconVisible
      // A null title stays null; "wifi" would become "WIFI".
      title = type.title?.uppercase()
    }
    is ToggleType.SmallSwitch -> {}
  }
  // checked, isIconVisible, the style and title go by position. The two Booleans share a type, so
  // reordering BranevanSwitch's parameters would still compile but swap them.
  BranevanSwitch(
    modifier = modifier,
    enabled = enabled,
    checked,
    isIconVisible,
    if (type is ToggleType.LargeSwitch) SwitchStyleTokens.large else SwitchStyleTokens.small,
    title,
    onToggle = onToggle,
  )
}

@Preview(showBackground = true)
@Composable
private fun PreviewLargeSwitches(
  @PreviewParameter(SwitchPreviewProvider::class) parameter: SwitchPreviewParameter
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(parameter.description)
    // onToggle is empty, so the preview switch never changes state and always shows the
    // parameter's checked value.
    Switch(
      checked = parameter.checked,
      type = parameter.type,
      enabled = parameter.enabled,
      onToggle = {},
    )
  }
}
