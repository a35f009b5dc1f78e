/*
 * Gson-parsed version info; both fields stay null when missing from the JSON.
 */
package com.elsavik.data.model.appConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppVersion(
	@Expose
	@SerializedName("forceUpdate")
	var forceUpdate: Boolean?,

	@Expose
	@SerializedName("latestVersion")
	var latestVersion: String?
)
