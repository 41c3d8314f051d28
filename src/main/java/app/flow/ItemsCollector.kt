/*
 * Runs one of three pointer routines picked by mode and reports results through owner, whose cast
 * type depends on mode. Mode 0 loads and releases one item, passes its time to a callback, then
 * releases any Main-phase item from ContentColorsKey.runOn. Mode 1 loops forever, reporting
 * whether each Initial-phase batch holds results. Other modes follow one active item in a
 * Selection.
 */
package app.flow

import events.CoroutineUtils
import geometry.Timestamp
import gestures.ContentColorsKey
import menu.Selection
import pointer.Collector
import pointer.EventBatch
import pointer.Item
import pointer.Phase
import services.ServiceFactory

class ItemsCollector(
    val owner: Any?,
    val mode: Int,
) {

    suspend operator fun invoke(collector: Collector) {
        when (mode) {
            0 -> {
                val item: Item = ServiceFactory.load(collector)
                item.release()
                (owner as (Timestamp) -> Unit).invoke(Timestamp(item.time))
                ContentColorsKey.runOn(collector, Phase.Main)?.release()
            }

            1 -> while (true) {
                val collected: EventBatch = collector.collect(Phase.Initial)
                (owner as (Boolean) -> Unit).invoke(!CoroutineUtils.isEmptyResult(collected))
            }

            else -> {
                val selection = owner as Selection
                val item2: Item = ContentColorsKey.awaitFirst(collector)
                selection.key = item2.id
                selection.timestamp = item2.time
                while (true) {
                    val collected2 = collector.collect(Phase.Main)
                    val list = collected2.list
                    val active = ArrayList<Item>(list.size)
                    for (i in list.indices) {
                        val item3 = list[i]
                        if (item3.active) {
                            active.add(item3)
                        }
                    }
                    // Keeps the tracked key while that item stays active, else falls back to the
                    // first active one; for example, key 7 lifting while key 9 stays moves the
                    // selection to 9.
                    val itemOrFirst = active.find { it.id == selection.key }
                        ?: active.firstOrNull()

                    if (itemOrFirst != null) {
                        selection.key = itemOrFirst.id
                        selection.timestamp = itemOrFirst.time
                    }

                    if (active.isEmpty()) {
                        // -1 marks that nothing is selected once no item is active, and the
                        // routine ends here.
                        selection.key = -1L
                        return
                    }
                }
            }
        }
    }
}
