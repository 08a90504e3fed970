/*
 * Shows a promotion dialog built from the home bean's promotion: its price, coupon value, up to
 * four permission items and a live countdown. show gives up when there is no activity, when it is
 * finishing, or when the promotion has no productId; if the fragment manager's state is saved, it
 * runs the cancel callback instead. Two controls run the sure callback and the close button runs
 * the cancel callback.
 */
package com.ixrivio.swtkb.dialog

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.promotionCountDownLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribePermissionBean
import com.garsafen.chat.databinding.DialogPromotionBinding
import com.garsafen.chat.databinding.ItemPromotionPermissionBinding
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.view.AutoLinearLayout

class PromotionDialog : AbstractFragmentDialog<DialogPromotionBinding>(false, false) {

	var btnCancelListener: (() -> Unit)? = null

	/**
	 * Non-null with an empty default, so the clicks can invoke it without a null check; show
	 * always replaces it.
	 */
	var btnSureListener: () -> Unit = {
		// 默认空操作，由外部设置
	}

	companion object {
		fun show(
			activity: FragmentActivity?,
			cancelListener: (() -> Unit)? = null,
			btnSureListener: () -> Unit
		) {
			activity ?: return
			if (activity.isFinishing) return
			if (GlobalConfig.getHomeBean()?.promotion?.productId.isNullOrBlank()) return
			val dialog = PromotionDialog().apply {
				this.btnSureListener = btnSureListener
				this.btnCancelListener = cancelListener
			}
			val fm = activity.supportFragmentManager
			if (!fm.isStateSaved) {
				fm.beginTransaction().add(dialog, "PromotionDialog").commit()
			} else {
				// The dialog cannot be added now, so the caller is told just as if the user had
				// closed it.
				cancelListener?.invoke()
			}
		}
	}

	override fun getLayoutId(): Int = R.layout.dialog_promotion

	fun populatePermissions(list: List<SubscribePermissionBean>?) {
		if (list.isNullOrEmpty()) return
		// At most the first four entries are used, so six permissions give a view of indexes 0 to
		// 3.
		val shown = if (list.size <= 4) list else list.subList(0, 4)
		val binding = mDataBinding ?: return
		val container = binding.llPermission ?: return
		container.setClickEnable(false)
		container.setMaxSize(shown.size, 8, 15, 2, -1)
		container.setAdapter(object : AutoLinearLayout.AutoAdapter {
			override fun createView(currentPosition: Int, selected: Int): View {
				// Each item is inflated without a parent; if binding returns null, the plain
				// inflated view is still returned.
				val view = layoutInflater.inflate(R.layout.item_promotion_permission, null)
				val itemBinding: ItemPromotionPermissionBinding? = DataBindingUtil.bind(view)
				val item = shown[currentPosition]
				itemBinding?.let {
					it.tvName.text = item.title
					val icon = item.icon
					if (!icon.isNullOrBlank()) {
						GlideUtils.loadImageView(container.context, icon, it.ivIcon)
					}
					it.executePendingBindings()
				}
				return view
			}
		})
	}

	@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
	override fun initView() {
		val promotion = GlobalConfig.getHomeBean()?.promotion
		// With no promotion there is nothing to show, so the dialog closes itself before any trace
		// or binding is set up.
		if (promotion == null) {
			disMissDialog()
			return
		}
		TraceManager.trace("首页", "特惠弹窗")
		mDataBinding?.let { binding ->
			// 配置UI
			binding.tvTitle.text = promotion.title
			val imgUrl = promotion.imgUrl
			if (!imgUrl.isNullOrBlank()) {
				GlideUtils.loadImageView(context, imgUrl, binding.ivBg, true, DiskCacheStrategy.RESOURCE)
			}
			binding.tvPrice.text = floatDecimalTwo(promotion.price)
			binding.tvDiscount.text = "￥" + floatDecimalTwo(promotion.couponValue)
			// Copying into a fresh list turns a null permissions field into an empty list, which
			// populatePermissions ignores.
			val permissionList = arrayListOf<SubscribePermissionBean>()
			promotion.permissions?.let { permissionList.addAll(it) }
			populatePermissions(permissionList)
			AnimUtil.breathAnim(binding.ivCommit)

			// 事件绑定
			binding.tvCountdownFont.setOnClickListener {
				// This control dismisses before running the sure callback, while ivCommit runs the
				// callback first.
				disMissDialog()
				btnSureListener.invoke()
			}
			// The dialog is the lifecycle owner, so countdown text is delivered only while it is
			// active.
			promotionCountDownLiveData.observe(this) {
				binding.cusCountdown.text = it
			}
			binding.ivCommit.setOnClickListener {
				btnSureListener.invoke()
				disMissDialog()
			}
			binding.ivClose.setOnClickListener {
				disMissDialog()
				btnCancelListener?.invoke()
			}

			// 设置字体
			binding.tvPrice.typeface =  Typeface.createFromAsset(binding.ivClose.context.assets, "fonts/D-DIN-PRO-700-Bold.otf");
		}
	}

	/**
	 * Only calls the superclass; the countdown observer is removed by LiveData once its owner is
	 * destroyed.
	 */
	override fun onDestroy() {
		super.onDestroy()
	}
}
