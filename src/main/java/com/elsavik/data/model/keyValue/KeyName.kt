/*
 * Enumerates fixed lookup keys for promotion, referral, intro, support, download and sample-size
 * entries; each constant carries its exact key string.
 */
package com.elsavik.data.model.keyValue

/**
 * key keeps the string with its casing exactly as written, which differs between constants, and
 * the constant name is independent of it.
 */
enum class KeyName(
    val key: String
) {
    SIGN_UP_PROMOTION_KEY("Signup.Promotion"),
    SIGN_IN_PROMOTION_KEY("SignIn.Promotion"),
    REFERRAL_DESCRIPTION_ACCOUNT_KEY("Referral.Description.Account"),
    REFERRAL_DESCRIPTION_SIGN_UP_KEY("Referral.Description.Signup"),
    /**
     * The intro keys come in title and description pairs for first, second and third positions.
     */
    APP_INTRO_TITLE_FIRST("app.intro.title.first"),
    APP_INTRO_DESCRIPTION_FIRST("app.intro.description.first"),
    APP_INTRO_TITLE_SECOND("app.intro.title.second"),
    APP_INTRO_DESCRIPTION_SECOND("app.intro.description.second"),
    APP_INTRO_TITLE_THIRD("app.intro.title.third"),
    APP_INTRO_DESCRIPTION_THIRD("app.intro.description.third"),
    SUPPORT_EMAIL_IN_ACCOUNT("app.support.email.inaccount"),
    SUPPORT_EMAIL_FIRST("app.support.email.first"),
    APP_DOWNLOAD_DIRECT_LINK("app.android.direct.download"),
    EPUB_SAMPLE_CHAPTERS("epub.sample.content.max"),
    EPUB_SAMPLE_PERCENT("epub.sample.percent")
}
