/*
 * Bundles seven String fields into one value, and none of them may be null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ApplicationData(
	val name_server: String,
	val color_theme: String,
	val icon: String,
	val logo_header_color: String,
	val logo_header_white: String,
	val phone: String,
	val email: String
)
