/*
 * Lists the nine chat functions that ChatFunctionBean pairs with integer keys.
 */
package com.meldevel.assemblechat.craze.entity;

public enum ChatFunctionEntity{
    CHAT_FUNCTION_CAMERA,CHAT_FUNCTION_PHOTO,CHAT_FUNCTION_VOICE,CHAT_FUNCTION_VIDEO,CHAT_FUNCTION_POUCH,
    CHAT_FUNCTION_TRANSFER,CHAT_FUNCTION_SEARCH,CHAT_FUNCTION_LOCATION,CHAT_FUNCTION_PERSON;
}
