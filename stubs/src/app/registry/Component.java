// Stands in for the element type of the Glide registry lists searched by class in the
// app/registry/ComponentRegistry copy (containsType / findByType).
package app.registry;

public class Component {
}
