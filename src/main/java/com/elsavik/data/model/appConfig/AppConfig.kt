/*
 * A named config value; updateDate defaults to the time of construction.
 */
package com.elsavik.data.model.appConfig

import java.util.Date

data class AppConfig(
  var name: String,
  var value: String,
  var updateDate: Date = Date()
)
