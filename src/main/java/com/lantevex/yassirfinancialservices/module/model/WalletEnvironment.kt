/*
 * Maps each wallet environment to its API base URL, which init validates and passes to the
 * injector.
 */
package com.lantevex.yassirfinancialservices.module.model

enum class WalletEnvironment(val baseUrl: String) {
    Dev("https://wallet-api-dev.company.example/api/v1/"),
    QA("https://wallet-api-qa.company.example/api/v1/"),
    Staging("https://wallet-api-stg.company.example/api/v1/"),
    Prod("https://wallet-api.company.example/api/v1/")
}
