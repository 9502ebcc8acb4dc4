/*
 * Data binding adapters that turn layout attributes into view changes. Booleans and nullable
 * strings switch a view's visibility, a field's focusability or its error text. The state values
 * of picking, moving and loading items become icons, tint colors and text colors. Each adapter is
 * a static method that generated binding code calls whenever the bound expression changes, and
 * none of them keeps state of its own. Colors come from theme attributes looked up through
 * getColorFromAttr on the view's own context. The three QuantityState types, imported under
 * aliases, get parallel adapters that differ only in attribute name and parameter type.
 */
package com.zendaren.belfor_timbra.common.binding

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zendaren.common_lib_androidx.extensions.getColorFromAttr
import com.zendaren.qapp.R
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.loading.entity.LoadingState
import com.zendaren.qapp.moving.entity.MovingState
import com.zendaren.qapp.picking.entity.QuantityState
import com.zendaren.qapp.pickingord.entity.QuantityState as QuantityStateOrd
import com.zendaren.qapp.pickingprod.entity.QuantityState as QuantityStateProd

object BindingAdapters {
    @BindingAdapter("enabledIfTrue")
    @JvmStatic
    fun setEnabled(view: TextInputEditText, value: Boolean){
        // Sets the click, cursor and focus flags together but leaves isEnabled untouched. With
        // false the field still looks enabled, yet it cannot take focus or show a cursor, so it
        // cannot be typed into. With true all four flags are restored.
        view.run {
            isClickable = value
            isCursorVisible = value
            isFocusable = value
            isFocusableInTouchMode = value
        }
    }

    @BindingAdapter("visibleIfTrue")
    @JvmStatic
    fun setVisibility(view: View, value: Boolean){
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    @BindingAdapter("visibleIfFalse")
    @JvmStatic
    fun setInVisibility(view: View, value: Boolean){
        // Mirror of visibleIfTrue: true hides the view and collapses its space, and false shows
        // it.
        view.visibility = if (value) View.GONE else View.VISIBLE
    }

    @BindingAdapter("visibleIfNotNull")
    @JvmStatic
    fun setVisibility(view: View, value: String?){
        // Only null hides the view; an empty string still counts as present and leaves it visible.
        view.visibility = if (value != null) View.VISIBLE else View.GONE
    }

    @BindingAdapter("fieldError")
    @JvmStatic
    fun setError(view: TextInputLayout, errorMessage: String?){
        // Passing null clears any error shown under the field, so one nullable binding both sets
        // and removes the error.
        view.error = errorMessage
    }

    @BindingAdapter("quantityStateIcon")
    @JvmStatic
    fun setIcon(view: ImageView, state: QuantityState){
        // Every state other than NotWorkedOn shares the check icon, and the color chosen below is
        // what tells those states apart.
        val icon = when(state){
            QuantityState.NotWorkedOn -> R.drawable.outline_pending_black_48
            else -> R.drawable.baseline_check_circle_black_48
        }
        // This when has no else, so adding a value to QuantityState will not compile until a color
        // is picked here and in the matching tint adapter.
        val color = when(state){
            QuantityState.NotWorkedOn -> view.context.getColorFromAttr(R.attr.colorOnSecondary)
            QuantityState.Correct -> view.context.getColorFromAttr(R.attr.quantityStateCorrect)
            QuantityState.Excessive -> view.context.getColorFromAttr(R.attr.quantityStateExcessive)
            QuantityState.Insufficient -> view.context.getColorFromAttr(R.attr.quantityStateInsufficient)
            QuantityState.ForcedClosed -> view.context.getColorFromAttr(R.attr.quantityStateForced)
        }

        // SRC_ATOP paints the tint only over the drawable's opaque pixels. The icon keeps its
        // shape and is recolored with one flat color, which ColorStateList.valueOf applies in
        // every view state.
        view.apply {
            setImageResource(icon)
            imageTintMode = PorterDuff.Mode.SRC_ATOP
            imageTintList = ColorStateList.valueOf(color)
        }
    }
    /**
     * Same icon and color mapping as the QuantityState adapter, for the pickingprod state type.
     * Change the three icon adapters together to keep the icons consistent.
     */
    @BindingAdapter("quantityStateIconProd")
    @JvmStatic
    fun setIcon(view: ImageView, state: QuantityStateProd){
        val icon = when(state){
            QuantityStateProd.NotWorkedOn -> R.drawable.outline_pending_black_48
            else -> R.drawable.baseline_check_circle_black_48
        }
        val color = when(state){
            QuantityStateProd.NotWorkedOn -> view.context.getColorFromAttr(R.attr.colorOnSecondary)
            QuantityStateProd.Correct -> view.context.getColorFromAttr(R.attr.quantityStateCorrect)
            QuantityStateProd.Excessive -> view.context.getColorFromAttr(R.attr.quantityStateExcessive)
            QuantityStateProd.Insufficient -> view.context.getColorFromAttr(R.attr.quantityStateInsufficient)
            QuantityStateProd.ForcedClosed -> view.context.getColorFromAttr(R.attr.quantityStateForced)
        }

        view.apply {
            setImageResource(icon)
            imageTintMode = PorterDuff.Mode.SRC_ATOP
            imageTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * Same mapping again, for the pickingord state type.
     */
    @BindingAdapter("quantityStateIconOrd")
    @JvmStatic
    fun setIcon(view: ImageView, state: QuantityStateOrd){
        val icon = when(state){
            QuantityStateOrd.NotWorkedOn -> R.drawable.outline_pending_black_48
            else -> R.drawable.baseline_check_circle_black_48
        }
        val color = when(state){
            QuantityStateOrd.NotWorkedOn -> view.context.getColorFromAttr(R.attr.colorOnSecondary)
            QuantityStateOrd.Correct -> view.context.getColorFromAttr(R.attr.quantityStateCorrect)
            QuantityStateOrd.Excessive -> view.context.getColorFromAttr(R.attr.quantityStateExcessive)
            QuantityStateOrd.Insufficient -> view.context.getColorFromAttr(R.attr.quantityStateInsufficient)
            QuantityStateOrd.ForcedClosed -> view.context.getColorFromAttr(R.attr.quantityStateForced)
        }

        view.apply {
            setImageResource(icon)
            imageTintMode = PorterDuff.Mode.SRC_ATOP
            imageTintList = ColorStateList.valueOf(color)
        }
    }

    @BindingAdapter("movingStateIcon")
    @JvmStatic
    fun setIcon(view: ImageView, state: MovingState){
        // CorrectDeposits and ForcedDeposits show the download icon, and every other MovingState
        // falls through else to the upload icon, including any value added later.
        val icon = when(state){
            MovingState.CorrectDeposits, MovingState.ForcedDeposits -> R.drawable.baseline_download_black_48
            else -> R.drawable.baseline_upload_black_48
        }

        view.setImageResource(icon)
    }

    @BindingAdapter("movingStateIconBackground")
    @JvmStatic
    fun setBackground(view: ImageView, state: MovingState){
        // Tints the background drawable rather than the image, which shows only if the layout
        // gives the view a background. The when covers all four MovingState values with no else.
        val color = when(state){
            MovingState.CorrectDeposits -> view.context.getColorFromAttr(R.attr.quantityStateCorrect)
            MovingState.ForcedDeposits -> view.context.getColorFromAttr(R.attr.quantityStateInsufficient)
            MovingState.Withdrawn -> view.context.getColorFromAttr(R.attr.quantityStateExcessive)
            MovingState.InsufficientDeposits -> view.context.getColorFromAttr(R.attr.quantityStateForced)
        }

        view.apply {
            imageTintMode = PorterDuff.Mode.SRC_ATOP
            backgroundTintList  = ColorStateList.valueOf(color)
        }
    }

    @BindingAdapter("loadingStateIcon")
    @JvmStatic
    fun setIcon(view: ImageView, state: LoadingState){
        // Three LoadingState values are handled: NotWorkedOn gets the pending icon, while Correct
        // and Insufficient both get the check icon and differ only in color.
        val icon = when(state){
            LoadingState.NotWorkedOn -> R.drawable.outline_pending_black_48
            else -> R.drawable.baseline_check_circle_black_48
        }
        view.setImageResource(icon)

        val color = when(state){
            LoadingState.NotWorkedOn -> view.context.getColorFromAttr(R.attr.colorOnSecondary)
            LoadingState.Correct -> view.context.getColorFromAttr(R.attr.quantityStateCorrect)
            LoadingState.Insufficient -> view.context.getColorFromAttr(R.attr.quantityStateInsufficient)
        }

        view.apply {
            setImageResource(icon)
            imageTintMode = PorterDuff.Mode.SRC_ATOP
            imageTintList = ColorStateList.valueOf(color)
        }
    }

    @BindingAdapter("functionImage")
    @JvmStatic
    fun loadImage(view: ImageView, function: Function?){
        // A null function returns without touching the view, so the view keeps whatever image it
        // showed before.
        function?.run {
            val resource = when(function){
                // The three picking variants share one drawable, and only the title adapter below
                // tells them apart.
                Function.PickingProd, Function.PickingOrd,  Function.Picking -> R.drawable.picking
                Function.CaricoMezzi -> R.drawable.loading
                Function.Movimentazione -> R.drawable.moving
                Function.RicevutoDaFornitore -> R.drawable.unloading
                Function.Inventario -> R.drawable.inventory
                Function.Disponibilita -> R.drawable.availability
            }

            view.setImageResource(resource)
        }
    }

    @BindingAdapter("functionTitle")
    @JvmStatic
    fun loadImage(view: TextView, function: Function?){
        function?.run {
            // Each Function value has its own string. Like the image adapter, this when has no
            // else, so a new Function needs both a drawable and a title before the code compiles.
            val resource = when(function){
                Function.PickingProd -> R.string.pickingprod
                Function.PickingOrd -> R.string.pickingord
                Function.Picking -> R.string.picking
                Function.CaricoMezzi -> R.string.caricoMezzi
                Function.Movimentazione -> R.string.movimentazione
                Function.RicevutoDaFornitore -> R.string.ricevutoFornitore
                Function.Inventario -> R.string.inventario
                Function.Disponibilita -> R.string.disponibilita
            }

            // setText with an Int looks up the string resource id; it does not display the number.
            view.setText(resource)
        }
    }

    @BindingAdapter("quantityStateTint")
    @JvmStatic
    fun setTint(view: View, state: QuantityState){
        // Unlike the icon adapter, NotWorkedOn uses quantityStateNotWorkedOn here rather than
        // colorOnSecondary. The other four states use the same attributes as the icon tint.
        val color = when(state){
            QuantityState.NotWorkedOn -> view.context.getColorFromAttr(R.attr.quantityStateNotWorkedOn)
            QuantityState.Correct -> view.context.getColorFromAttr(R.attr.quantityStateCorrect)
            QuantityState.Excessive -> view.context.getColorFromAttr(R.attr.quantityStateExcessive)
            QuantityState.Insufficient -> view.context.getColorFromAttr(R.attr.quantityStateInsufficient)
            QuantityState.ForcedClosed -> view.context.getColorFromAttr(R.attr.quantityStateForced)
        }

        // Replaces only the background tint; the background drawable and its shape stay as the
        // layout defines them.
        view.backgroundTintList = ColorStateList.valueOf(color)
    }

    @BindingAdapter("quantityStateTintProd")
    @JvmStatic
    fun setTint(view: View, state: QuantityStateProd){
        // Same colors as the QuantityState tint, for the pickingprod state type.
        val color = when(state){
            QuantityStateProd.NotWorkedOn -> view.context.getColorFromAttr(R.attr.quantityStateNotWorkedOn)
            QuantityStateProd.Correct -> view.context.getColorFromAttr(R.attr.quantityStateCorrect)
            QuantityStateProd.Excessive -> view.context.getColorFromAttr(R.attr.quantityStateExcessive)
            QuantityStateProd.Insufficient -> view.context.getColorFromAttr(R.attr.quantityStateInsufficient)
            QuantityStateProd.ForcedClosed -> view.context.getColorFromAttr(R.attr.quantityStateForced)
        }

        view.backgroundTintList = ColorStateList.valueOf(color)
    }

    @BindingAdapter("quantityStateTintOrd")
    @JvmStatic
    fun setTint(view: View, state: QuantityStateOrd){
        // Same colors again, for the pickingord state type.
        val color = when(state){
            QuantityStateOrd.NotWorkedOn -> view.context.getColorFromAttr(R.attr.quantityStateNotWorkedOn)
            QuantityStateOrd.Correct -> view.context.getColorFromAttr(R.attr.quantityStateCorrect)
            QuantityStateOrd.Excessive -> view.context.getColorFromAttr(R.attr.quantityStateExcessive)
            QuantityStateOrd.Insufficient -> view.context.getColorFromAttr(R.attr.quantityStateInsufficient)
            QuantityStateOrd.ForcedClosed -> view.context.getColorFromAttr(R.attr.quantityStateForced)
        }

        view.backgroundTintList = ColorStateList.valueOf(color)
    }

    @BindingAdapter("quantityStateTextColor")
    @JvmStatic
    fun setText(view: TextView, state: QuantityState){
        // Two-way split: NotWorkedOn text uses colorOnSurface and every other state uses
        // colorOnPrimary. Because of the else branch, a new state value compiles silently into
        // colorOnPrimary.
        val color = when(state){
            QuantityState.NotWorkedOn -> view.context.getColorFromAttr(R.attr.colorOnSurface)
            else -> view.context.getColorFromAttr(R.attr.colorOnPrimary)
        }

        view.setTextColor(color)
    }

    @BindingAdapter("quantityStateTextColorProd")
    @JvmStatic
    fun setText(view: TextView, state: QuantityStateProd){
        // Same split for the pickingprod state type.
        val color = when(state){
            QuantityStateProd.NotWorkedOn -> view.context.getColorFromAttr(R.attr.colorOnSurface)
            else -> view.context.getColorFromAttr(R.attr.colorOnPrimary)
        }

        view.setTextColor(color)
    }

    @BindingAdapter("quantityStateTextColorOrd")
    @JvmStatic
    fun setText(view: TextView, state: QuantityStateOrd){
        // Same split for the pickingord state type.
        val color = when(state){
            QuantityStateOrd.NotWorkedOn -> view.context.getColorFromAttr(R.attr.colorOnSurface)
            else -> view.context.getColorFromAttr(R.attr.colorOnPrimary)
        }

        view.setTextColor(color)
    }
}
