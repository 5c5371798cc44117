/*
 * Builds a framed list item that inflates its own layout, fills its number label from a styled XML
 * attribute, and switches between a selected and an unselected background. setSelectState reaches
 * the root view through findCachedView, whose map is created on first use and keeps each id's view
 * after the first lookup. Construction needs a non-null attribute set.
 */
package com.seltalia.coin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.cos.xml.support.DrawableIds
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.ResourceIds
import com.tencent.cos.xml.support.StyleableIds
import java.util.HashMap

class CashItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var contentView: View

    init {
        contentView = LayoutInflater.from(context).inflate(LayoutIds.view_cash_item, null)
        // The non-null assertion throws when the view is built from code without attributes, so
        // this class works only when inflated from XML.
        val ta = context.obtainStyledAttributes(attrs!!, StyleableIds.s_ui_cash_itemcash_item)
        // getString returns null when the attribute is absent, which leaves the label empty.
        val cashNumber = ta.getString(StyleableIds.s_ui_cash_itemcash_item_s_ui_cash_number);
        // The inflated view is not attached yet, so look the label up on it directly
        contentView.findViewById<TextView>(ResourceIds.view_cash_item_number_tv).setText(cashNumber)
        ta.recycle()
        // The layout was inflated with no parent, so nothing shows until it is added here as a
        // child.
        addView(contentView)
    }

    /**
     * Only the root's background changes.
     */
    fun setSelectState(isSelect: Boolean) {
        if (isSelect) {
            findCachedView(ResourceIds.view_cash_item_root).setBackgroundResource(
                DrawableIds.s_cui_cash_item_root_bg_select)
        } else {
            findCachedView(ResourceIds.view_cash_item_root).setBackgroundResource(
                DrawableIds.s_cui_cash_item_root_bg_unselect)
        }
    }

    var viewCache: HashMap<Int, View>? = null

    // Looks a view up by id once and keeps it for later calls
    fun findCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A stored entry is reused only when it is non-null; otherwise findViewById runs again and
        // its result is stored under the same id.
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
