package com.evmerex.school;

/**
 * The campus module's binding ids; 0 stands for all properties, as in the mappers' BR lookup.
 */
public class BindingIds {
  /**
   * InnerBrLookup maps this id back to the name "_all".
   */
  public static final int _all = 0;
}
