package ContextorSimulator;

/**
 * The context object that a widget keeps and hands back.
 */

public class ContextorSimulator_2 {
}
