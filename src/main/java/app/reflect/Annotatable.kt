/*
 * Marks reflection elements that expose their annotations as a list.
 */
package app.reflect

interface Annotatable {

    val annotations: List<Annotation>

}
