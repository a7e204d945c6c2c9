// Stand-in for the card payment SDK (com.payment.paymentsdk), which no registry serves: the page language and the transaction type of a payment.
package com.payment.paymentsdk.integrationmodels

enum class PaymentSdkLanguageCode { AR, EN }

enum class PaymentSdkTransactionType { SALE }
