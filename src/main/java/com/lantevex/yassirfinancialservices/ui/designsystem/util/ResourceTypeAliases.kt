package com.lantevex.yassirfinancialservices.ui.designsystem.util
