package com.zaltabex.idiomppp.utils;

import com.zaltabex.idiomppp.entity.IdiomPinParentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The levels loaded in this run, handed between the idiom screens.
 */
public class RuntimeDataUtils {
    /**
     * The level the play screen opens.
     */
    public static IdiomPinParentEntity idiomPinParentEntity;
    /**
     * Normal levels; list position == level index.
     */
    public static List<IdiomPinParentEntity> idiomPinParentEntityList = new ArrayList<>();
    /**
     * Chain levels; list position == level index - 1800.
     */
    public static List<IdiomPinParentEntity> idiomJieLongParentEntityList = new ArrayList<>();
}
