// Stand-in for the image loader's data mapper type (its component registry's mappers; the library is not served here),
// which the registry-lists kind (22) of app.binding.LayoutBinding takes in addMapper. Nothing constructs that kind.
package d5

interface Mapper
