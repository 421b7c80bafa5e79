package com.lantevex.yassirfinancialservices.domain.config.model.remote
