package app.banner.adapter

/** The row adapter of the account menu and the home products, as the row clicks name it. */
typealias ListItemAdapter = ItemListAdapter
