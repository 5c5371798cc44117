/*
 * A compound view that builds one tile from custom XML attributes: an icon drawable, a title and a
 * function type string. The tile's layout is inflated and added as a child of this FrameLayout. A
 * click on the tile passes the view to VipGuideDialog.tryShow, together with a FunctionOpenTask
 * for the view and a key made of "function_" followed by the function type.
 */
package com.st.few.flash.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tencent.cos.xml.support.FunctionOpenTask
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.StyleIds
import com.tencent.cos.xml.support.ViewIds
import com.tencent.cos.xml.support.VipGuideDialog

class FunItemView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // There is only this two-argument constructor, so the view is meant to be inflated from
        // XML. The typed array is recycled only after the three reads below are done.
        val attributes = context.obtainStyledAttributes(attrs, StyleIds.fun_item_view_style)
        val drawable =
            attributes.getDrawable(StyleIds.fun_item_view_style_fc_item_iv)
        val title =
            attributes.getString(StyleIds.fun_item_view_style_fc_item_title)
        // Property initializers run before a secondary constructor's body, so this value replaces
        // the "" default. It is null when the attribute is absent.
        functionType =
            attributes.getString(StyleIds.fun_item_view_style_fc_item_type)
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.view_fun_item, this, false)
        val imageView: ImageView = view.findViewById(ViewIds.view_fun_item_iv)
        imageView.setImageDrawable(drawable)
        val textView: TextView = view.findViewById(ViewIds.view_fun_item_tv)
        textView.text = title
        // The listener sits on the inflated child, so the child takes the clicks rather than this
        // FrameLayout.
        view.setOnClickListener { openFunction(this@FunItemView) }
        attributes.recycle()
        addView(view)
    }

    var functionType: String? = ""

    companion object {
        /**
         * The cast needs the view's context to be an Activity itself; a wrapped or application
         * context throws ClassCastException.
         */
        private fun openFunction(view: FunItemView) {
            VipGuideDialog.tryShow(
                view.context as Activity,
                FunctionOpenTask(view),
                com.tencent.cos.xml.support.MessageBuilder.create("function_").append(
                    view.functionType
                ).toString()
            )
        }
    }
}
