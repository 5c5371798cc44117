/*
 * Binds each task in the response's task list to a row showing its formatted money amount, name
 * and issue time. onCreateViewHolder inflates the row layout and wraps it in CoinDetailViewHolder,
 * which looks up the three text views once. onBindViewHolder then fills them from the task at that
 * position, and the row count follows info.tasks.size.
 */
package com.tencent.cos.xml.support

import com.tencent.cos.xml.support.MoneyFormatKt.formatAmount
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date

class CoinDetailAdapter(val ctx: Context, val info: TaskListResponse) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return info.tasks.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns CoinDetailViewHolder.
        val viewHolder = holder as CoinDetailViewHolder
        val item = info.tasks[position]
        viewHolder.coinView.text = formatAmount(item.taskMoney)
        viewHolder.nameView.text = item.name
        // issueTime is taken as epoch milliseconds and formatted in the device's default time zone
        // and locale.
        val date = Date(item.issueTime)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        viewHolder.timeView.text = simpleDateFormat.format(date)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(ctx)
            .inflate(LayoutIds.s_cui_earn_item_coin_detail, viewGroup, false)
        return CoinDetailViewHolder(view)
    }

    class CoinDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById<TextView>(ResourceIds.item_earn_detail_name)
        val timeView = itemView.findViewById<TextView>(ResourceIds.item_earn_detail_time)
        val coinView = itemView.findViewById<TextView>(ResourceIds.item_earn_detail_coin)
    }
}
