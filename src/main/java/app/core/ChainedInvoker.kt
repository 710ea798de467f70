/*
 * Holds a controller and a flow; run() later passes that flow to owner.search.
 */
package app.core

class ChainedInvoker(val owner: SearchController, val input: Flow) {

    suspend fun run() {
        owner.search(input)
    }

}
