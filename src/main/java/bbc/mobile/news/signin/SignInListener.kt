package bbc.mobile.news.signin

interface SignInListener {
}
