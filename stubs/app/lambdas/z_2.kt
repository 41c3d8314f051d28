package app.lambdas

/** Forwarder for androidx.compose.material3.ColorScheme (m0.z_2) under an R8 name; the view every ColorScheme local gives. */
class z_2(real: androidx.compose.material3.ColorScheme) : m0.z_2(real)
