/** Marks the stand-in module (see README). */
package stubs;
