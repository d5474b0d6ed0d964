package app.video.editor.adapter

// The base of an adapter: the list of its items.
open class BaseListAdapter<T> {

    val items = ArrayList<T>()

    val itemCount: Int
        get() = items.size

}
