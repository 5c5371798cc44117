// Stands in for the Kotlin Android Extensions' generated package of layout_fragment_weather
// (no Maven plugin generates it with Kotlin 2): one property per id WeatherHomeFragment uses, found
// in the fragment's view.
package kotlinx.android.synthetic.main.layout_fragment_weather

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tencent.cos.xml.support.ViewIds

/**
 * Each property looks its view up again on every read through requireView(). It throws
 * IllegalStateException while the fragment has no view, and each read costs a tree search, so code
 * that uses one view repeatedly can keep it in a local.
 */
val Fragment.home_main_root: View get() = requireView().findViewById(ViewIds.home_main_root)
/**
 * Typed as plain View, so only View members are reachable; the widget class behind the id does not
 * matter for this property.
 */
val Fragment.home_main_bg: View get() = requireView().findViewById(ViewIds.home_main_bg)
/**
 * The declared type becomes findViewById's type argument, so an id bound to a different widget
 * class fails with ClassCastException when the property is read.
 */
val Fragment.home_frag_srl: SwipeRefreshLayout get() = requireView().findViewById(ViewIds.home_frag_srl)
val Fragment.home_frag_search_location: View get() = requireView().findViewById(ViewIds.home_frag_search_location)
val Fragment.home_weather_main_location_tv: TextView get() = requireView().findViewById(ViewIds.home_weather_main_location_tv)
val Fragment.home_weather_main_tem_tv: TextView get() = requireView().findViewById(ViewIds.home_weather_main_tem_tv)
val Fragment.home_weather_main_we_type_tv: TextView get() = requireView().findViewById(ViewIds.home_weather_main_we_type_tv)
val Fragment.home_weather_main_low_tem_tv: TextView get() = requireView().findViewById(ViewIds.home_weather_main_low_tem_tv)
val Fragment.home_weather_main_high_tem_tv: TextView get() = requireView().findViewById(ViewIds.home_weather_main_high_tem_tv)
/**
 * The alarm icon, its text and the two close controls each have their own id, so each read is a
 * separate lookup even when they are used together.
 */
val Fragment.home_frag_alarm_iv: ImageView get() = requireView().findViewById(ViewIds.home_frag_alarm_iv)
val Fragment.home_frag_alarm_tv: TextView get() = requireView().findViewById(ViewIds.home_frag_alarm_tv)
val Fragment.home_frag_alarm_detail_close_tv: TextView get() = requireView().findViewById(ViewIds.home_frag_alarm_detail_close_tv)
val Fragment.home_frag_alarm_detail_close_iv: ImageView get() = requireView().findViewById(ViewIds.home_frag_alarm_detail_close_iv)
val Fragment.home_weather_hour_avg_tem_tv: TextView get() = requireView().findViewById(ViewIds.home_weather_hour_avg_tem_tv)
val Fragment.home_weather_hour_avg_win_tv: TextView get() = requireView().findViewById(ViewIds.home_weather_hour_avg_win_tv)
val Fragment.home_weather_hour_avg_humidity_tv: TextView get() = requireView().findViewById(ViewIds.home_weather_hour_avg_humidity_tv)
val Fragment.home_weather_hour_avg_kpa_tv: TextView get() = requireView().findViewById(ViewIds.home_weather_hour_avg_kpa_tv)
/**
 * Reading the property gives the current RecyclerView instance; adapters and layout managers must
 * be set on that returned view.
 */
val Fragment.home_we_hour_list_rl: RecyclerView get() = requireView().findViewById(ViewIds.home_we_hour_list_rl)
val Fragment.home_we_day_list_rl: RecyclerView get() = requireView().findViewById(ViewIds.home_we_day_list_rl)
val Fragment.home_we_day_forty_ll: View get() = requireView().findViewById(ViewIds.home_we_day_forty_ll)
val Fragment.home_we_day_forty_tv: TextView get() = requireView().findViewById(ViewIds.home_we_day_forty_tv)
val Fragment.home_we_day_forty_iv: ImageView get() = requireView().findViewById(ViewIds.home_we_day_forty_iv)
/**
 * These four ad holders are RelativeLayouts, the type WithdrawDialogAdListener takes for its
 * container and dialog root.
 */
val Fragment.viewGroup4: RelativeLayout get() = requireView().findViewById(ViewIds.viewGroup4)
val Fragment.adView4: RelativeLayout get() = requireView().findViewById(ViewIds.adView4)
val Fragment.viewGroup_bottom: RelativeLayout get() = requireView().findViewById(ViewIds.viewGroup_bottom)
val Fragment.adView_bottom: RelativeLayout get() = requireView().findViewById(ViewIds.adView_bottom)
