package i.d.a

// The base of an adapter: the list of its items.
open class v0<T> {

    val items = ArrayList<T>()

    val itemCount: Int
        get() = items.size

}
