/*
 * Names the function a router should open; Home is its only value.
 */
package tw.com.belveren.core.router

enum class FunctionDifferentWithOneApp {
    Home,
}
