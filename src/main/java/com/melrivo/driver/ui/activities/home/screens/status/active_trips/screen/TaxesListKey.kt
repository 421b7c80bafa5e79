package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen
