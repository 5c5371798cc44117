/*
 * Shows the coin history as a vertical list. onCreate sets the layout, then gives its RecyclerView
 * a linear layout manager and an adapter built from HistoryStore.getHistory(). Both steps fetch
 * the list through findCachedView, so the second call is served from the map that the first one
 * filled. setContentView must run before any lookup, because findViewById searches the current
 * content.
 */
package com.seltalia.coin.wallet

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.cos.xml.support.CoinDetailAdapter
import com.tencent.cos.xml.support.HistoryStore
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.ResourceIds
import java.util.HashMap

class CDA : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.s_cui_earn_activity_coin_detail);
        // The cast fails at runtime unless this id names a RecyclerView in the layout.
        findCachedView(ResourceIds.earn_activity_coin_detail_rl).let { it as RecyclerView }.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findCachedView(ResourceIds.earn_activity_coin_detail_rl).let { it as RecyclerView }.adapter = CoinDetailAdapter(this,HistoryStore.getHistory())
    }

    /**
     * The map stays null until the first lookup and then lives as long as the activity.
     */
    var viewCache: HashMap<Int, View>? = null

    // Looks a view up by id once and keeps it for later calls
    fun findCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        if (viewCache!!.containsKey(id) && viewCache!!.get(id) != null) {
            return viewCache!!.get(id)!!
        } else {
            findViewById<View>(id).also {
                viewCache!!.put(id, it)
                return it
            }
        }
    }
}
