package com.zendaren.common_lib_androidx.recyclerview;

/**
 * <b>IllegalViewTypeException</b>
 * <p>
 * Thrown when the value of the viewType parameter in the method
 * <i>getItemViewType(int position)</i> coincides with the value of the type of the Loader Cell viewer.
 * <br/>
 * Warn please don't use the value <i>756802</i> to identify the viewType of your recycler items.
 * </p>
 */
public class IllegalViewTypeException extends RuntimeException{

    /**
     * Thrown by the footer loader adapter when a subclass's getViewType returns the reserved
     * loader view type.
     */
    public IllegalViewTypeException(String message){
        super(message);
    }
}
