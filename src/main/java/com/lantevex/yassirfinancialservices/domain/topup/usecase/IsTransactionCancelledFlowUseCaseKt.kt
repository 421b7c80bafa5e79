package com.lantevex.yassirfinancialservices.domain.topup.usecase
